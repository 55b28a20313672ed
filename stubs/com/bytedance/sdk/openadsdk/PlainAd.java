/*
 * Stand-in for the ad SDK's ads (not served by any registry): a plain labelled view. Splash and
 * videos close by themselves after SHOW_MILLIS; banners just show the view.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

class PlainAd implements TTSplashAd, TTRewardVideoAd, TTFullScreenVideoAd, TTNativeExpressAd {
    static final long SHOW_MILLIS = 3000;
    private static final int INTERACTION_BROWSER = 2;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView view;
    private RewardAdInteractionListener rewardListener;
    private FullScreenVideoAdInteractionListener fullScreenListener;

    PlainAd(Context context, String label) {
        view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x37, 0x47, 0x4F));
    }

    @Override
    public View getSplashView() {
        return view;
    }

    @Override
    public View getExpressAdView() {
        return view;
    }

    @Override
    public int getInteractionType() {
        return INTERACTION_BROWSER;
    }

    @Override
    public void setSplashInteractionListener(AdInteractionListener listener) {
        handler.post(() -> listener.onAdShow(view, INTERACTION_BROWSER));
        handler.postDelayed(listener::onAdTimeOver, SHOW_MILLIS);
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    @Override
    public void render() {
        // Only sets a minimum height, whereas the SDK's render() builds the express template
        // asynchronously and reports success or failure through the ad's express interaction
        // listener.
        view.setMinimumHeight(view.getResources().getDisplayMetrics().heightPixels / 12);
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        rewardListener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        showOver(activity, () -> rewardListener.onAdShow(), () -> rewardListener.onAdClose());
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        fullScreenListener = listener;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        showOver(activity, () -> fullScreenListener.onAdShow(), () -> fullScreenListener.onAdClose());
    }

    /** Covers the activity's content with the ad's view, then removes it and reports the close. */
    private void showOver(Activity activity, Runnable onShow, Runnable onClose) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        onShow.run();
        // The close comes on a fixed timer after SHOW_MILLIS, whereas the SDK plays the video in
        // its own full-screen screen and the close follows the user.
        handler.postDelayed(() -> {
            content.removeView(view);
            onClose.run();
        }, SHOW_MILLIS);
    }
}
