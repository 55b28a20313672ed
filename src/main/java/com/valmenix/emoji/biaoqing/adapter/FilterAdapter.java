/*
 * Shows each filter type as a thumbnail and a name, using the selected position from
 * BaseCheckPositionAdapter to show a marker on the selected filter only.
 */
package com.valmenix.emoji.biaoqing.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmenix.emoji.biaoqing.R;
import com.zero.magicshow.common.utils.FilterTypeHelper;
import com.zero.magicshow.core.filter.utils.MagicFilterType;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class FilterAdapter extends BaseCheckPositionAdapter<MagicFilterType, BaseViewHolder> {

    public FilterAdapter(@Nullable List<MagicFilterType> data) {
        super(R.layout.item_filter, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MagicFilterType magicFilterType) {
        helper.setImageResource(R.id.qiv2_item, FilterTypeHelper.FilterType2Thumb(magicFilterType));
        helper.setText(R.id.tv_item, FilterTypeHelper.FilterType2Name(magicFilterType));
        // The marker is set to gone on every row whose index in the data differs from
        // baseCheckPosition. Each bind sets it one way or the other, so a recycled row never keeps
        // an old marker.
        helper.setGone(R.id.iv_item, baseCheckPosition != getItemPosition(magicFilterType));
    }
}
