/*
 * About screen showing a title, a back button that finishes the activity, and a fixed version
 * label.
 */
package com.valmenix.emoji.biaoqing.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.valmenix.emoji.biaoqing.R;
import com.valmenix.emoji.biaoqing.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.version)
    TextView version;
    @Override
    protected int getContentViewId() {
        return R.layout.about_ui;
    }

    @Override
    protected void init() {
        topBar.setTitle("关于我们");
        // The left image button reuses the top_bar_right_image id; tapping it closes the screen.
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.top_bar_right_image)
                .setOnClickListener(view -> finish());
        // The version text is a literal here.
        version.setText("V1.1");
    }
}
