/*
 * Shows a screen whose back icon closes it and whose three rows open feedback or one of two
 * PrivacyActivity rules.
 */
package com.valmenix.emoji.biaoqing.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valmenix.emoji.biaoqing.R;
import com.valmenix.emoji.biaoqing.base.BaseActivity;

public class MineActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_mine;
    }

    @Override
    protected void init() {
        back.setOnClickListener(view -> finish());
    }

    /**
     * Clicks arrive through the listeners set in MineActivity_ViewBinding; layoutPrivacy passes 0
     * and policy passes 1 to showRule, and any other id does nothing.
     */
    @OnClick({R.id.feedback, R.id.policy, R.id.layoutPrivacy})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.feedback:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.showRule(this, 0);
                break;
            case R.id.policy:
                PrivacyActivity.showRule(this, 1);
                break;
        }
    }
}
