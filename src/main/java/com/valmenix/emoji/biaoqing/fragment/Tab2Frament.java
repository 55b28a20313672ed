/*
 * Shows two three-column image grids, filled from MemeModel.getDatas2 and getDatas3, plus two
 * buttons that open ShareActivity. Every tap first requests a video ad. The intended follow-up is
 * stored in fields and carried out in fragmentAdClose. A grid tap stores the image in item, and
 * item takes priority and opens a single-image preview. Otherwise a button id stored in imgPos
 * starts ShareActivity with type 1 for head or type 2 for wallPaper.
 */
package com.valmenix.emoji.biaoqing.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valmenix.emoji.biaoqing.R;
import com.valmenix.emoji.biaoqing.activity.ShareActivity;
import com.valmenix.emoji.biaoqing.ad.AdFragment;
import com.valmenix.emoji.biaoqing.adapter.HeadAdapter;
import com.valmenix.emoji.biaoqing.adapter.WallPaperAdapter;
import com.valmenix.emoji.biaoqing.decoration.GridSpaceItemDecoration;
import com.valmenix.emoji.biaoqing.entity.MemeModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class Tab2Frament extends AdFragment {
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;
    private int clickPos = -1;
    /**
     * Image picked from either grid. Both adapters' listeners write to it, and null means no grid
     * tap is pending.
     */
    private String item;
    private HeadAdapter adapter1;
    private WallPaperAdapter adapter2;
    private Intent intent;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void init() {
        list1.setLayoutManager(new GridLayoutManager(getContext(), 3));
        list1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(getContext(), 10), QMUIDisplayHelper.dp2px(getContext(), 10)));
        adapter1 = new HeadAdapter(MemeModel.getDatas2());
        list1.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Stores the item itself rather than a position, since fragmentAdClose previews
                // only this one image.
                item = adapter1.getItem(position);
                showVideoAd();
            }
        });
        list2.setLayoutManager(new GridLayoutManager(getContext(), 3));
        list2.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(getContext(), 10), QMUIDisplayHelper.dp2px(getContext(), 10)));
        adapter2 = new WallPaperAdapter(MemeModel.getDatas3());
        list2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                item = adapter2.getItem(position);
                showVideoAd();
            }
        });
    }

    /**
     * View id of the last tapped button, not a list position; -1 means none.
     */
    private int imgPos = -1;

    @OnClick({R.id.head, R.id.wallPaper})
    public void onClick(View view) {
        // Records which button was pressed so the post-ad step can pick the ShareActivity type.
        imgPos = view.getId();
        showVideoAd();

    }


    @Override
    protected void fragmentAdClose() {
        // Posted to list1 so the preview or the activity starts on the UI thread after the ad
        // callback returns.
        list1.post(new Runnable() {
            @Override
            public void run() {
                // A grid selection wins over a stored button id when both are set.
                if (item != null) {
                    ImagePreview.getInstance()
                            // 设置上下文
                            .setContext(requireContext())
                            // 设置图片
                            .setImage(item)
                            // 是否显示关闭页面按钮
                            .setShowCloseButton(true)
                            // 是否显示下载按钮
                            .setShowDownButton(true)
                            // 开启预览
                            .start();

                } else if (imgPos != -1) {
                    // ShareActivity receives its type through the intent extra; an id outside the
                    // two cases starts nothing.
                    switch (imgPos) {
                        case R.id.head:
                            intent = new Intent(getContext(), ShareActivity.class);
                            intent.putExtra("type", 1);
                            startActivity(intent);
                            break;
                        case R.id.wallPaper:
                            intent = new Intent(getContext(), ShareActivity.class);
                            intent.putExtra("type", 2);
                            startActivity(intent);
                            break;
                    }
                }
                // Cleared so the same image is not previewed again on the next ad close.
                item = null;
                clickPos = -1;
            }
        });
    }
}
