/*
 * Stand-in for the ad SDK's loader (not served by any registry): every request with a code id
 * "loads" a PlainAd on the next main-loop turn; a request without one fails. Nothing is fetched.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;

class PlainAdNative implements TTAdNative {
    private static final int ERROR_NO_CODE_ID = 40006;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    PlainAdNative(Context context) {
        this.context = context;
    }

    private boolean failsWithoutCodeId(AdSlot adSlot, ErrorSink sink) {
        if (!TextUtils.isEmpty(adSlot.getCodeId())) {
            return false;
        }
        handler.post(() -> sink.onError(ERROR_NO_CODE_ID, "code id is empty"));
        return true;
    }

    private interface ErrorSink {
        void onError(int code, String message);
    }

    @Override
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeOut) {
        if (!failsWithoutCodeId(adSlot, listener::onError)) {
            handler.post(() -> listener.onSplashAdLoad(new PlainAd(context, "开屏广告")));
        }
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        if (!failsWithoutCodeId(adSlot, listener::onError)) {
            handler.post(() -> listener.onRewardVideoAdLoad(new PlainAd(context, "激励视频广告")));
        }
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        if (!failsWithoutCodeId(adSlot, listener::onError)) {
            handler.post(() -> listener.onFullScreenVideoAdLoad(new PlainAd(context, "全屏视频广告")));
        }
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        if (!failsWithoutCodeId(adSlot, listener::onError)) {
            handler.post(() -> listener.onNativeExpressAdLoad(
                    Collections.singletonList(new PlainAd(context, "横幅广告"))));
        }
    }
}
