/*
 * Shows the fixed set of stickers from ThisUtils.getSticker(), using each Integer item directly as
 * a drawable resource ID on the row's image view.
 */
package com.valmenix.emoji.biaoqing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmenix.emoji.biaoqing.R;
import com.valmenix.emoji.biaoqing.util.ThisUtils;

public class StickerAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public StickerAdapter() {
        // The data comes from ThisUtils at construction, so callers pass no list.
        super(R.layout.item_sticker, ThisUtils.getSticker());
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv_item, item);
    }
}
