package com.valmenix.emoji.biaoqing.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Shows the videos, interstitials and banners whose ids AdConfig holds, for the activity last set.
 * Every video ends, whether closed, failed or skipped over its cap, in an ADCloseEvent, and every
 * interstitial in an ADDialogCloseEvent: callers go on only through those events.
 */
public class AdManager {
    private static AdManager instance;
    private Activity activity;
    private TTFullScreenVideoAd fullVideoAd;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public AdManager setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    private TTAdNative adNative() {
        return TTAdManagerHolder.get().createAdNative(activity);
    }

    private static AdSlot slot(String codeId, float widthDp, float heightDp) {
        return new AdSlot.Builder().setCodeId(codeId).setExpressViewAcceptedSize(widthDp, heightDp).build();
    }

    /**
     * Posted on a later main-loop turn, like a real ad's close, so a screen that asks for an ad
     * while it is created has registered for the event by then.
     */
    private static void post(Object event) {
        new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(event));
    }

    private static void videoClosed() {
        post(new ADCloseEvent());
    }

    private static void dialogClosed() {
        post(new ADDialogCloseEvent());
    }

    /**
     * Counts a video against AdConfig.rewardAmount. Past the cap it posts the close without a video and
     * returns false.
     */
    private static boolean countVideo() {
        if (AdConfig.showVideoCount >= AdConfig.rewardAmount) {
            videoClosed();
            return false;
        }
        AdConfig.showVideoCount++;
        return true;
    }

    /** Reward video. */
    public void showVideoAd() {
        if (!countVideo()) {
            return;
        }
        Activity host = activity;
        adNative().loadRewardVideoAd(slot(AdConfig.getVideoCodeId(), 0, 0), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(AdConfig.AD_LOG_TAG, "激励视频加载失败 " + message);
                videoClosed();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d(AdConfig.AD_LOG_TAG, "激励视频展示");
                    }

                    @Override
                    public void onAdClose() {
                        videoClosed();
                    }
                });
                ad.showRewardVideoAd(host);
            }
        });
    }

    /** Full-screen video: the preloaded one if there is one, else loaded now and shown. */
    public void showVideoAd1() {
        if (!countVideo()) {
            return;
        }
        if (fullVideoAd != null) {
            showFullVideo(fullVideoAd, activity, AdManager::videoClosed);
            fullVideoAd = null;
        } else {
            loadFullVideoAd(true);
        }
    }

    /**
     * Loads a full-screen video; show shows it once loaded, otherwise it is kept for showVideoAd1.
     */
    public void loadFullVideoAd(boolean show) {
        loadFullScreen(AdConfig.getVideoCodeId(), show, AdManager::videoClosed);
    }

    /** New-style interstitial (a full-screen ad), counted against AdConfig.dialogAdAmount. */
    public void loadDialogAdNew() {
        if (AdConfig.showDialogAdCount >= AdConfig.dialogAdAmount) {
            dialogClosed();
            return;
        }
        AdConfig.showDialogAdCount++;
        loadFullScreen(AdConfig.getDialogCodeId(), true, AdManager::dialogClosed);
    }

    /** onClose runs when a shown ad closes or fails to load; an ad not shown is kept as fullVideoAd. */
    private void loadFullScreen(String codeId, boolean show, Runnable onClose) {
        Activity host = activity;
        adNative().loadFullScreenVideoAd(slot(codeId, 0, 0), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(AdConfig.AD_LOG_TAG, "全屏广告加载失败 " + message);
                if (show) {
                    onClose.run();
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (show) {
                    showFullVideo(ad, host, onClose);
                } else {
                    fullVideoAd = ad;
                }
            }
        });
    }

    private static void showFullVideo(TTFullScreenVideoAd ad, Activity host, Runnable onClose) {
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.d(AdConfig.AD_LOG_TAG, "全屏广告展示");
            }

            @Override
            public void onAdClose() {
                onClose.run();
            }
        });
        ad.showFullScreenVideoAd(host);
    }

    public void showBannerBottom(ViewGroup container) {
        showBanner(container, AdConfig.getBannerCodeId(), 600, 90);
    }

    public void showBannerMiddle(ViewGroup container) {
        showBanner(container, AdConfig.getBannerCodeId_600x150(), 600, 150);
    }

    private void showBanner(ViewGroup container, String codeId, float widthDp, float heightDp) {
        adNative().loadBannerExpressAd(slot(codeId, widthDp, heightDp), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(AdConfig.AD_LOG_TAG, "Banner加载失败 " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                TTNativeExpressAd ad = ads.get(0);
                container.removeAllViews();
                container.addView(ad.getExpressAdView());
                ad.render();
            }
        });
    }
}
