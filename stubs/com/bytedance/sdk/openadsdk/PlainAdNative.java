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

    private interface ErrorSink {
        void onError(int code, String message);
    }

    /** On the next main-loop turn: onLoad for a slot with a code id, else the error. */
    private void load(AdSlot adSlot, ErrorSink sink, Runnable onLoad) {
        handler.post(TextUtils.isEmpty(adSlot.getCodeId())
                ? () -> sink.onError(ERROR_NO_CODE_ID, "code id is empty") : onLoad);
    }

    @Override
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeOut) {
        load(adSlot, listener::onError, () -> listener.onSplashAdLoad(new PlainAd(context, "开屏广告")));
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        load(adSlot, listener::onError, () -> listener.onRewardVideoAdLoad(new PlainAd(context, "激励视频广告")));
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        load(adSlot, listener::onError, () -> listener.onFullScreenVideoAdLoad(new PlainAd(context, "全屏视频广告")));
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        load(adSlot, listener::onError, () -> listener.onNativeExpressAdLoad(
                Collections.singletonList(new PlainAd(context, "横幅广告"))));
    }
}
