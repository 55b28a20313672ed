/*
 * Lists place search results, each row showing a result's title and its snippet text.
 */
package com.valmenix.emoji.biaoqing.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmenix.emoji.biaoqing.R;

import java.util.List;

public class LocationSearchAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    public LocationSearchAdapter(List<PoiItem> data) {
        super(R.layout.item_location_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_item1, item.getTitle());
        helper.setText(R.id.tv_item2, item.getSnippet());
        // Shows the divider on every row except the last. With 5 results, positions 0–3 show it
        // and position 4 hides it while keeping its space.
        helper.setVisible(R.id.v_item, getItemPosition(item) != getItemCount() - 1);
    }
}
