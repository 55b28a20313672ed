/*
 * Palette of text colours: each Integer item is a colour painted as the swatch background, with a
 * tick on the row at baseCheckPosition.
 */
package com.valmenix.emoji.biaoqing.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmenix.emoji.biaoqing.R;
import com.valmenix.emoji.biaoqing.util.ThisUtils;

public class TxtColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {
    public TxtColorAdapter() {
        super(R.layout.item_txt_color, ThisUtils.getTxtColor());
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setBackgroundColor(R.id.qiv2_item, item);
        // setVisible(false) makes the tick invisible rather than gone, so unselected swatches keep
        // its space.
        helper.setVisible(R.id.iv_item, getItemPosition(item) == baseCheckPosition);
    }
}
