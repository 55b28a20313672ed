/*
 * Media picker grid: each row shows a thumbnail or an audio icon, a duration label for non-image
 * items, and a check button. The adapter is its own click listener. Taps toggle items in
 * checkModels up to maxCheckSize, redraw only the tapped row, and open a dialog once the cap is
 * reached. Callers read the selection through getCheckModels.
 */
package com.valmenix.emoji.biaoqing.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmenix.emoji.biaoqing.R;
import com.valmenix.emoji.biaoqing.entity.MediaModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;
import java.util.List;

public class PickerMediaAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> implements OnItemClickListener {
    /**
     * Selected items in the order they were tapped. contains() uses equals, so MediaModel equality
     * decides which rows show as checked.
     */
    private final ArrayList<MediaModel> checkModels = new ArrayList<>();
    private final int maxCheckSize;

    public PickerMediaAdapter(List<MediaModel> data, int maxCheckSize) {
        super(R.layout.item_picker_media, data);
        // Registered in the constructor, so tapping rows toggles selection with no setup from the
        // caller.
        setOnItemClickListener(this);
        this.maxCheckSize = maxCheckSize;
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaModel item) {
        QMUIRadiusImageView2 mQiv2Item = helper.getView(R.id.qiv2_item);
        // Flag 1 rows get a fixed audio icon, centred without cropping. Every other flag loads the
        // item's path with Glide, cropped to fill.
        if (item.getFlag() == 1) {
            mQiv2Item.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            mQiv2Item.setImageResource(R.drawable.icon_audio);
        } else {
            mQiv2Item.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext()).load(item.getPath()).into(mQiv2Item);
        }
        RadioButton mRbItem = helper.getView(R.id.rb_item);
        mRbItem.clearFocus();
        // The check state is worked out again on every bind, so a recycled row never keeps the
        // previous item's state.
        mRbItem.setChecked(checkModels.contains(item));
        TextView mTvItem = helper.getView(R.id.tv_item);
        // Only flag 0 rows hide the duration; flag 1 and any other flag show it.
        if (item.getFlag() == 0) {
            mTvItem.setVisibility(View.GONE);
        } else {
            mTvItem.setVisibility(View.VISIBLE);
            mTvItem.setText(item.getDuration());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MediaModel item = getItem(position);
        // Deselecting always succeeds, even when the cap has been reached.
        if (checkModels.contains(item)) {
            checkModels.remove(item);
            notifyItemChanged(position);
        } else {
            // For example, with maxCheckSize 9 and 9 items already chosen, a tenth tap adds
            // nothing and opens the dialog instead.
            if (checkModels.size() < maxCheckSize) {
                checkModels.add(item);
                notifyItemChanged(position);
            } else {
                // The dialog names the unit from the tapped item's flag: 0 gives images, 1 gives
                // audio, and any other value gives video.
                String s = item.getFlag() == 0 ? "张图片" : (item.getFlag() == 1 ? "个音频" : "个视频");
                new QMUIDialog.MessageDialogBuilder(getContext())
                        .setMessage("最多" + maxCheckSize + s + "！")
                        .addAction("确定", (dialog, index) -> dialog.dismiss()).show();
            }
        }
    }

    /**
     * Returns the live list, not a copy, so a caller's changes alter which rows show as checked on
     * their next bind.
     */
    public ArrayList<MediaModel> getCheckModels() {
        return checkModels;
    }
}
