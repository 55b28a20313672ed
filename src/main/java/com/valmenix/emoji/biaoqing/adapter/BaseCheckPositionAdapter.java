/*
 * Base for list adapters that mark one row as selected. It keeps the selected position, and when
 * that changes it asks the list to redraw the old row and the new row, so subclasses can draw the
 * mark in convert.
 */
package com.valmenix.emoji.biaoqing.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    /**
     * Starts at 0, so the first row counts as selected before any update call.
     */
    protected int baseCheckPosition = 0;

    public BaseCheckPositionAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public boolean updateCheckPosition(int checkPosition) {
        if (baseCheckPosition == checkPosition) {
            return false;
        }
        int lastCheckPosition = baseCheckPosition;
        baseCheckPosition = checkPosition;
        // The old row is redrawn so its mark clears, and the new row is redrawn so it gains the
        // mark. An unchanged position returns false with no redraw.
        notifyItemChanged(lastCheckPosition);
        notifyItemChanged(baseCheckPosition);
        return true;
    }

    public int getBaseCheckPosition() {
        return baseCheckPosition;
    }
}
