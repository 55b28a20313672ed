/*
 * Reads the int extra "type": only 0, or a missing extra, picks the privacy policy, and any other
 * value, not just 1, picks the agreement. Title and body both come from string resources, chosen
 * by the same flag.
 */
package com.valmenix.emoji.biaoqing.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valmenix.emoji.biaoqing.R;
import com.valmenix.emoji.biaoqing.base.BaseActivity;

/**
 * Shows the privacy policy (type 0) or the user agreement (type 1).
 */
public class PrivacyActivity extends BaseActivity {

    public static void showRule(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("type", type));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void init() {
        // Defaults to 0, so a bare start shows the privacy policy.
        boolean privacy = getIntent().getIntExtra("type", 0) == 0;
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(privacy ? R.string.privacy_title : R.string.agreement_title);
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.top_bar_left_image).setOnClickListener(view -> finish());
        TextView content = findViewById(R.id.tv_content);
        content.setText(privacy ? R.string.privacy_text : R.string.agreement_text);
    }
}
