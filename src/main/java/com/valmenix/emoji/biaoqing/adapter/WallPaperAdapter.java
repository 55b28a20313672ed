/*
 * Loads each string item as an image source into the row's ImageView with Glide, showing a
 * placeholder image until loading finishes.
 */
package com.valmenix.emoji.biaoqing.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmenix.emoji.biaoqing.R;

import java.util.List;

public class WallPaperAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public WallPaperAdapter(List<String> data) {
        super(R.layout.item_wallpaper, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // into() on a reused view replaces that view's earlier Glide request, so scrolling never
        // leaves a previous wallpaper in a recycled row.
        Glide.with(getContext())
                .load(item)
                .placeholder(R.mipmap.ic_empty)
                .into(helper.<ImageView>findView(R.id.img));
    }
}
