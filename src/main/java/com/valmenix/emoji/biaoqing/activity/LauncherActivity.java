/*
 * Decides at start-up whether ads run and how many reward and dialog ads the session allows, then
 * either shows a splash ad or goes straight to MainActivity. init picks one of two config
 * requests: queryAdMethod, keyed by the package name, or initAdConfig, keyed by the stored app id.
 * Both write their results into static AdConfig fields that the rest of the app reads. Each
 * request retries on error through the shared loadCount and, on success or after the last retry,
 * calls showMain. showMain waits one second, then starts analytics and the ad SDK and calls
 * loadSplashAd; its error, timeout, skip and time-over callbacks all end in goToMainActivity.
 */
package com.valmenix.emoji.biaoqing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.valmenix.emoji.biaoqing.MainActivity;
import com.valmenix.emoji.biaoqing.R;
import com.valmenix.emoji.biaoqing.ad.AdConfig;
import com.valmenix.emoji.biaoqing.ad.TTAdManagerHolder;
import com.valmenix.emoji.biaoqing.ad.UIUtils;
import com.valmenix.emoji.biaoqing.base.BaseActivity;
import com.valmenix.emoji.biaoqing.entity.AdConfigModel;
import com.valmenix.emoji.biaoqing.entity.ApiConfig;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.ResourceObserver;

import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

/**
 * 开屏页：拉取广告配置后展示开屏广告，再进入主界面
 */
public class LauncherActivity extends BaseActivity {
    //开屏广告加载超时时间
    private static final int AD_TIME_OUT = 3000;
    /**
     * Filled by LauncherActivity_ViewBinding; onSplashAdLoad adds the splash view here, and
     * onDestroy removes it again.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    /**
     * Replaced on every loadSplashAd call with a new loader from the shared manager.
     */
    private TTAdNative mTTAdNative;
    /**
     * Attempt counter shared by both config requests. Starting at 1, the first two errors raise it
     * to 2 and then 3 and retry each time; the error seen at 3 gives up and calls showMain, so at
     * most three requests are sent.
     */
    private int loadCount = 1;
    /**
     * When true, loadSplashAd asks for an ad 4/5 of the screen height, e.g. a 2000px screen gives
     * 1600px.
     */
    private boolean mIsHalfSize = false;
    /** Holds showMain's delayed step, which onDestroy drops. */
    private final Handler mHandler = new Handler();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_launcher;
    }

    /**
     * Both window calls come before super.onCreate because requestWindowFeature must run before
     * any content view is set; FLAG_FULLSCREEN hides the status bar for the splash.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        // The system sets this flag when an existing task is brought forward rather than started
        // fresh; the splash then closes instead of running the config and ad flow again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // Per-session ad counters go back to zero each time the splash runs its flow.
        AdConfig.showVideoCount = 0;
        AdConfig.showDialogAdCount = 0;
        // An app id of "1" or an empty splash code id routes to queryAdMethod, the only request
        // that sets the ad ids from the response. Otherwise initAdConfig queries with the stored
        // app id and leaves the ids as they are.
        if ("1".equals(AdConfig.getAdAppId()) || TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            queryAdMethod();
        } else {
            initAdConfig();
        }
    }

    /**
     * Only called from showMain's delayed step when ads are enabled, so analytics starts only in
     * that case; AUTO page mode lets the SDK record page views itself.
     */
    private void initUmeng() {
        UMConfigure.init(this, AdConfig.UmengId, getString(R.string.channel),
                UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0,0 after super.finish turns off the exit animation for every finish, including
        // the early one in init and the one in goToMainActivity.
        overridePendingTransition(0, 0);
    }

    private void showMain() {
        // A missing splash code id turns ads off before the delay starts, so the delayed step
        // never tries to load a splash without an id.
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.adDisable = true;
        }

        // Callbacks reach showMain through RxLife.toMain, and mHandler is made on the main thread,
        // so the delayed task runs on the main looper.
        mHandler.postDelayed(() -> {
            // adDisable is read only when the one-second delay ends, so its value at that moment
            // decides between the ad path and the main screen.
            if (!AdConfig.adDisable) {
                //初始化友盟
                initUmeng();
                //加载开屏广告
                Log.i(AdConfig.AD_LOG_TAG, "开始初始化");
                // With the ad SDK already initialised the splash loads at once; otherwise init
                // runs first and loading waits for its success callback.
                if (TTAdSdk.isInitSuccess()) {
                    Log.i(AdConfig.AD_LOG_TAG, "初始化成功1");
                    loadSplashAd();
                } else {
                    TTAdManagerHolder.init(new TTAdSdk.InitCallback() {
                        @Override
                        public void success() {
                            Log.i(AdConfig.AD_LOG_TAG, "初始化成功");
                            //加载开屏广告
                            loadSplashAd();
                        }

                        @Override
                        public void fail(int code, String msg) {
                            Log.i(AdConfig.AD_LOG_TAG, "初始化失败");
                            // The failed init is recorded in the shared flag before leaving for
                            // the main screen.
                            AdConfig.adDisable = true;
                            //进入到主界面
                            goToMainActivity();
                        }
                    });
                }

            } else {
                //进入到主界面
                goToMainActivity();
            }
        }, 1000);
    }

    /**
     * Asks the config service for settings keyed by the package name; RxLife.toMain ties the
     * subscription to this activity's lifecycle.
     */
    private void queryAdMethod() {
        RxHttp.postForm(ApiConfig.queryConfigByKey)
                .add("key", "com.valmenix.emoji.biaoqing")
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        // Only a 200 code with a non-null map changes ids, amounts and vacation;
                        // any other response sets adDisable from closeAd alone and keeps earlier
                        // values.
                        if (adConfigModel.getCode() == 200) {
                            Map<String, String> obj = adConfigModel.getObj();
                            if (obj != null) {
                                // Each id comes from a fixed map key; a key absent from the map
                                // passes null to its setter.
                                AdConfig.setAdAppId(obj.get("appName"));
                                AdConfig.setSplashCodeId(obj.get("huawei"));
                                AdConfig.setVideoCodeId(obj.get("vivo"));
                                AdConfig.setDialogCodeId(obj.get("xiaomi"));
                                AdConfig.setBannerCodeId(obj.get("oppo"));
                                AdConfig.setBannerCodeId_600x150(obj.get("three"));

                                String channel = getString(R.string.channel);
                                // With closeAd -1, or for any channel other than the two named
                                // below, ads turn off when this channel's own map entry equals
                                // "1.1" ignoring case; the two named channels follow closeAd == 1
                                // instead. Example: another channel whose entry is "1.1" gets
                                // adDisable true whatever closeAd is.
                                if (adConfigModel.getCloseAd() == -1) {
                                    AdConfig.adDisable = "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)));
                                } else if ("huawei".equals(channel) || "vivo".equals(channel)) {
                                    //华为、Vivo渠道由closeAd决定
                                    AdConfig.adDisable = adConfigModel.getCloseAd() == 1;
                                } else {
                                    //其它渠道根据渠道对应的配置值决定
                                    AdConfig.adDisable = "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)));
                                }
                                // vacation starts from the response, then status "0" forces
                                // WORKING. The amounts follow the state: WORKING gives 10 rewards
                                // and 8 dialog ads, OFF_WORK 4 and 3, HOLIDAY 1 and 1, and any
                                // other value keeps the previous amounts.
                                AdConfig.vacation = adConfigModel.getVacation();
                                if ("0".equals(obj.get("status"))) {
                                    AdConfig.vacation = AdConfig.VACATION_WORKING;
                                    AdConfig.rewardAmount = 10;
                                    AdConfig.dialogAdAmount = 8;
                                } else if (AdConfig.vacation == AdConfig.VACATION_WORKING) {
                                    AdConfig.rewardAmount = 10;
                                    AdConfig.dialogAdAmount = 8;
                                } else if (AdConfig.vacation == AdConfig.VACATION_OFF_WORK) {
                                    AdConfig.rewardAmount = 4;
                                    AdConfig.dialogAdAmount = 3;
                                } else if (AdConfig.vacation == AdConfig.VACATION_HOLIDAY) {
                                    AdConfig.rewardAmount = 1;
                                    AdConfig.dialogAdAmount = 1;
                                }

                                // Numeric entries then override the state's amounts; text that is
                                // not an integer is logged and the state's value stays. Example:
                                // HOLIDAY with an entry of "5" gives 5 rewards and still 1 dialog
                                // ad.
                                String meizu = obj.get("meizu");
                                if (!TextUtils.isEmpty(meizu)) {
                                    try {
                                        AdConfig.rewardAmount = Integer.parseInt(meizu);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                String baidu = obj.get("baidu");
                                if (!TextUtils.isEmpty(baidu)) {
                                    try {
                                        AdConfig.dialogAdAmount = Integer.parseInt(baidu);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Runs last, so "1" or "2" replaces the vacation state and both
                                // amounts set above, even the parsed overrides; any other value
                                // changes nothing.
                                String wandoujia = obj.get("wandoujia");
                                if ("1".equals(wandoujia)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK;
                                    AdConfig.rewardAmount = 3;
                                    AdConfig.dialogAdAmount = 3;
                                } else if ("2".equals(wandoujia)) {
                                    AdConfig.vacation = AdConfig.VACATION_HOLIDAY;
                                    AdConfig.rewardAmount = 1;
                                    AdConfig.dialogAdAmount = 1;
                                }
                            } else {
                                AdConfig.adDisable = adConfigModel.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.adDisable = adConfigModel.getCloseAd() == 1;
                        }
                        // Every response that reaches onNext goes on to showMain, whichever branch
                        // ran.
                        showMain();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Once loadCount passes 2, the flow continues to showMain with whatever
                        // AdConfig already holds, so an unreachable server still leads to the main
                        // screen.
                        if (loadCount > 2) {
                            showMain();
                        } else {
                            loadCount++;
                            queryAdMethod();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends the same request as queryAdMethod but keyed by the stored app id, and never sets the
     * ad ids. It also adds a status check before the channel rule, and gives 3 rather than 4
     * rewards for OFF_WORK.
     */
    private void initAdConfig() {
        RxHttp.postForm(ApiConfig.queryConfigByKey)
                .add("key", AdConfig.getAdAppId())
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        if (adConfigModel.getCode() == 200) {
                            Map<String, String> obj = adConfigModel.getObj();
                            if (obj != null) {
                                String status = obj.get("status");
                                // Status "0" together with a channel entry of "1.1" turns ads off
                                // outright, skipping the closeAd rules below.
                                if ("0".equals(status) && "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)))) {
                                    AdConfig.adDisable = true;
                                } else {
                                    String channel = getString(R.string.channel);
                                    if (adConfigModel.getCloseAd() == -1) {
                                        AdConfig.adDisable = "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)));
                                    } else if ("huawei".equals(channel) || "vivo".equals(channel)) {
                                        //华为、Vivo渠道由closeAd决定
                                        AdConfig.adDisable = adConfigModel.getCloseAd() == 1;
                                    } else {
                                        //其它渠道根据渠道对应的配置值决定
                                        AdConfig.adDisable = "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)));
                                    }
                                }

                                AdConfig.vacation = adConfigModel.getVacation();
                                // The same status value read above is reused, so status "0" can
                                // both turn ads off and set WORKING with 10 and 8.
                                if ("0".equals(status)) {
                                    AdConfig.vacation = AdConfig.VACATION_WORKING;
                                    AdConfig.rewardAmount = 10;
                                    AdConfig.dialogAdAmount = 8;
                                } else if (AdConfig.vacation == AdConfig.VACATION_WORKING) {
                                    AdConfig.rewardAmount = 10;
                                    AdConfig.dialogAdAmount = 8;
                                } else if (AdConfig.vacation == AdConfig.VACATION_OFF_WORK) {
                                    AdConfig.rewardAmount = 3;
                                    AdConfig.dialogAdAmount = 3;
                                } else if (AdConfig.vacation == AdConfig.VACATION_HOLIDAY) {
                                    AdConfig.rewardAmount = 1;
                                    AdConfig.dialogAdAmount = 1;
                                }

                                String meizu = obj.get("meizu");
                                if (!TextUtils.isEmpty(meizu)) {
                                    try {
                                        AdConfig.rewardAmount = Integer.parseInt(meizu);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                String baidu = obj.get("baidu");
                                if (!TextUtils.isEmpty(baidu)) {
                                    try {
                                        AdConfig.dialogAdAmount = Integer.parseInt(baidu);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                String wandoujia = obj.get("wandoujia");
                                if ("1".equals(wandoujia)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK;
                                    AdConfig.rewardAmount = 3;
                                    AdConfig.dialogAdAmount = 3;
                                } else if ("2".equals(wandoujia)) {
                                    AdConfig.vacation = AdConfig.VACATION_HOLIDAY;
                                    AdConfig.rewardAmount = 1;
                                    AdConfig.dialogAdAmount = 1;
                                }
                            } else {
                                AdConfig.adDisable = adConfigModel.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.adDisable = adConfigModel.getCloseAd() == 1;
                        }
                        showMain();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Uses the same loadCount rule as queryAdMethod: at most three requests,
                        // then showMain.
                        if (loadCount > 2) {
                            showMain();
                        } else {
                            loadCount++;
                            initAdConfig();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 加载开屏广告
     */
    final void loadSplashAd() {
        //拿到手机分辨率
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);

        // Width is taken in dp directly, while height is read in px and converted, so the express
        // size in dp and the image size in px describe the same full screen.
        float expressViewWidth = UIUtils.getScreenWidthDp(this);
        int imgWidth = UIUtils.getScreenWidthInPx(this);
        int imgHeight = UIUtils.getScreenHeight(this);
        float expressViewHeight = UIUtils.px2dip(this, imgHeight);
        // The slot built below uses these sizes and sets download type 1 only in the WORKING state
        // and 0 otherwise. The loader comes from the shared manager, which showMain has already
        // initialised.
        if (mIsHalfSize) {
            expressViewHeight = expressViewHeight * 4 / 5.f;
            imgHeight = (int) (imgHeight * 4 / 5.f);
        }
        //step2:创建TTAdNative对象
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        //step3:创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                //模板广告期望的大小,单位dp
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(imgWidth, imgHeight)
                .setDownloadType(AdConfig.vacation == AdConfig.VACATION_WORKING ? 1 : 0)
                .build();
        //step4:请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            // A load error and the AD_TIME_OUT limit both send the user to the main screen instead
            // of leaving the splash empty.
            @Override
            public void onError(int code, String message) {
                Log.d(AdConfig.AD_LOG_TAG, String.valueOf(message));
                goToMainActivity();
            }

            @Override
            public void onTimeout() {
                goToMainActivity();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d(AdConfig.AD_LOG_TAG, "开屏广告请求成功");
                if (ad == null) {
                    return;
                }

                View view = ad.getSplashView();
                // The ad view is attached only while the container is bound and the activity is
                // not finishing; otherwise the main screen opens right away.
                if (null != view && mSplashContainer != null && !LauncherActivity.this.isFinishing()) {
                    // Clearing first keeps a single ad view in the container.
                    mSplashContainer.removeAllViews();
                    //把开屏广告容器添加到布局中
                    mSplashContainer.addView(view);
                    mSplashContainer.setVisibility(View.VISIBLE);
                    // With adDisable set, the ad still shows, but the container and the ad view
                    // refuse clicks and are disabled.
                    if (AdConfig.adDisable) {
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        view.setClickable(false);
                        view.setEnabled(false);
                    }
                } else {
                    goToMainActivity();
                }
                // Skip and countdown end are the two ways out of a shown ad; clicks and
                // impressions are only logged.
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d(AdConfig.AD_LOG_TAG, "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d(AdConfig.AD_LOG_TAG, "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d(AdConfig.AD_LOG_TAG, "onAdSkip");
                        goToMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d(AdConfig.AD_LOG_TAG, "onAdTimeOver");
                        goToMainActivity();
                    }
                });
                //下载类广告
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }
                    });
                }
            }
        }, AD_TIME_OUT);//3000ms超时时间
    }


    /**
     * Reached from the load, init and interaction callbacks. It opens MainActivity, then closes
     * the splash without an exit animation through the finish override.
     */
    final void goToMainActivity() {
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // A screen left before showMain's delay ends neither loads the ad nor opens the main screen.
        mHandler.removeCallbacksAndMessages(null);
        // The ad view is taken out of the container before super.onDestroy; the null check covers
        // a container that is no longer bound.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();

    }
}
