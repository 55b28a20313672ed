/*
 * Shows a three-column image grid chosen by the "type" extra: 1 uses the HeadAdapter list and 2
 * the WallPaperAdapter list. Tapping an item opens a full-screen preview at that item with close
 * and download buttons. Both lists come from MemeModel, and a small banner from AdActivity is
 * placed in bannerView in every case.
 */
package com.valmenix.emoji.biaoqing.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valmenix.emoji.biaoqing.R;
import com.valmenix.emoji.biaoqing.ad.AdActivity;
import com.valmenix.emoji.biaoqing.adapter.HeadAdapter;
import com.valmenix.emoji.biaoqing.adapter.WallPaperAdapter;
import com.valmenix.emoji.biaoqing.decoration.GridSpaceItemDecoration;
import com.valmenix.emoji.biaoqing.entity.MemeModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ShareActivity extends AdActivity {

    @BindView(R.id.list1)
    RecyclerView list1;
    private HeadAdapter adapter1;
    private WallPaperAdapter adapter2;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_share;
    }

    @Override
    protected void init() {
        // A missing extra gives 0, which, like any value other than 1 or 2, leaves the grid with
        // no adapter while the banner still loads.
        int type = getIntent().getIntExtra("type", 0);
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.top_bar_left_image).setOnClickListener(view -> finish());
        list1.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // Both spacing arguments are 10dp converted to pixels, and the span count of 3 matches the
        // grid's column count.
        list1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mActivity, 10), QMUIDisplayHelper.dp2px(mActivity, 10)));
        if (type == 1) {
            topBar.setTitle("头像");
            adapter1 = new HeadAdapter(MemeModel.getDatas4());
            list1.setAdapter(adapter1);
            adapter1.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // The preview takes a fresh getDatas4 list, so position matches the tapped
                    // cell only while that call returns items in the adapter's order; the
                    // wallpaper branch relies on getDatas5 the same way.
                    ImagePreview.getInstance()
                            .setContext(mActivity)
                            .setIndex(position)
                            .setImageList(MemeModel.getDatas4())
                            .setShowCloseButton(true)
                            .setShowDownButton(true)
                            .start();
                }
            });
        } else if (type == 2) {
            topBar.setTitle("壁纸");
            adapter2 = new WallPaperAdapter(MemeModel.getDatas5());
            list1.setAdapter(adapter2);
            adapter2.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    ImagePreview.getInstance()
                            .setContext(mActivity)
                            .setIndex(position)
                            .setImageList(MemeModel.getDatas5())
                            .setShowCloseButton(true)
                            .setShowDownButton(true)
                            .start();
                }
            });
        }
        showSecondPage_SmallBanner(bannerView);
    }
}
