/*
 * Settings screen with no setup of its own. Click handlers bound by ButterKnife send two rows to
 * PrivacyActivity and one row to the feedback screen.
 */
package com.valmenix.emoji.biaoqing.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.valmenix.emoji.biaoqing.R;
import com.valmenix.emoji.biaoqing.activity.FeedbackActivity;
import com.valmenix.emoji.biaoqing.activity.PrivacyActivity;
import com.valmenix.emoji.biaoqing.ad.AdFragment;

public class SettingFragment extends AdFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void init() {
    }

    @OnClick({R.id.feedback,R.id.policy,R.id.layoutPrivacy})
    public void viewClick(View view) {
        // One handler serves all three views, so the view id picks the action: showRule gets 0 for
        // the privacy row and 1 for the policy row.
        switch (view.getId()) {
            case R.id.layoutPrivacy:
                PrivacyActivity.showRule(getContext(), 0);
                break;
            case R.id.policy:
                PrivacyActivity.showRule(getContext(), 1);
                break;
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
        }
    }
}
