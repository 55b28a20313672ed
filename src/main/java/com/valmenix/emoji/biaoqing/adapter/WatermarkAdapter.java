/*
 * Shows a fixed set of drawable resources as watermark choices, each Integer item set directly as
 * the row's image.
 */
package com.valmenix.emoji.biaoqing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmenix.emoji.biaoqing.R;
import com.valmenix.emoji.biaoqing.util.ThisUtils;

public class WatermarkAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public WatermarkAdapter() {
        // Takes the same list as StickerAdapter, ThisUtils.getSticker(), so both adapters show the
        // same images.
        super(R.layout.item_watermark, ThisUtils.getSticker());
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv_item, item);
    }
}
