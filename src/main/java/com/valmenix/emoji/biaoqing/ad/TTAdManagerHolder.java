package com.valmenix.emoji.biaoqing.ad;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.valmenix.emoji.biaoqing.App;

/**
 * Starts the ad SDK once per process with the app id held in AdConfig.
 */
public class TTAdManagerHolder {
    private static boolean sInit;

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(TTAdSdk.InitCallback callback) {
        if (sInit && TTAdSdk.isInitSuccess()) {
            callback.success();
            return;
        }
        sInit = true;
        TTAdSdk.init(App.getContext(), new TTAdConfig.Builder().appId(AdConfig.getAdAppId()).build(), callback);
    }
}
