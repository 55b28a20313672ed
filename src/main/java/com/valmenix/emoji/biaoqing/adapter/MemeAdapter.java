/*
 * Loads each string item as an image source into the row's ImageView with Glide, with a
 * placeholder shown while it loads.
 */
package com.valmenix.emoji.biaoqing.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmenix.emoji.biaoqing.R;

import java.util.List;

public class MemeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MemeAdapter(List<String> data) {
        super(R.layout.item_meme, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Glide swaps out any pending request on a recycled view, so an old meme does not flash
        // into a reused row.
        Glide.with(getContext())
                .load(item)
                .placeholder(R.mipmap.ic_empty)
                .into(helper.<ImageView>findView(R.id.img));
    }
}
