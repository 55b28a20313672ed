/*
 * Shows a four-column grid of meme images in a fragment that hosts ads. Tapping a cell records its
 * position and requests a video ad. When AdFragment reports the ad closed, fragmentAdClose opens a
 * full-screen preview of the whole meme list, starting at that position. clickPos carries the tap
 * across the ad and is reset afterward.
 */
package com.valmenix.emoji.biaoqing.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valmenix.emoji.biaoqing.R;
import com.valmenix.emoji.biaoqing.ad.AdFragment;
import com.valmenix.emoji.biaoqing.adapter.MemeAdapter;
import com.valmenix.emoji.biaoqing.decoration.GridSpaceItemDecoration;
import com.valmenix.emoji.biaoqing.entity.MemeModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HomeFrament extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;
    private MemeAdapter adapter1;
    /**
     * Index of the tapped meme that is waiting for the ad to close; -1 means nothing is pending.
     */
    private int clickPos=-1;

    @Override
    protected void init() {
        topBar.setTitle("表情包");

        list1.setLayoutManager(new GridLayoutManager(getContext(),4));
        // The spacing decoration gets the same column count as the layout manager, with 10dp gaps
        // converted to pixels for this screen.
        list1.addItemDecoration(new GridSpaceItemDecoration(4, QMUIDisplayHelper.dp2px(getContext(),10),QMUIDisplayHelper.dp2px(getContext(),10)));
        adapter1 = new MemeAdapter(MemeModel.getDatas());
        list1.setAdapter(adapter1);

        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                clickPos=position;
                // The preview is deferred to the ad-close callback instead of opening here.
                showVideoAd();
            }
        });
    }


    @Override
    protected void fragmentAdClose() {
        // Posting to the top bar runs the preview on the UI thread after the ad callback returns.
        topBar.post(new Runnable() {
            @Override
            public void run() {
                if (clickPos != -1) {
                    ImagePreview.getInstance()
                            // 设置上下文
                            .setContext(requireContext())
                            // 设置从第几张开始看（索引从0开始）
                            .setIndex(clickPos)
                            .setImageList(MemeModel.getDatas())
                            // 是否显示关闭页面按钮
                            .setShowCloseButton(true)
                            // 是否显示下载按钮
                            .setShowDownButton(true)
                            // 开启预览
                            .start();
                }
                // Cleared even when nothing was pending, so a later ad close cannot reopen an old
                // position.
                clickPos = -1;
            }
        });
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }
}
