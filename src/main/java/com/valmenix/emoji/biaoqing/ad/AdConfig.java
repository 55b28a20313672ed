/*
 * Process-wide ad settings held in mutable static fields. Placement IDs sit behind getters and
 * setters, and public flags and counters are read by AdActivity and AdFragment before each ad
 * request. adDisable blocks every request. vacation chooses which AdManager video call runs and
 * whether holiday interstitials load. All placement IDs start empty until their setters run.
 */
package com.valmenix.emoji.biaoqing.ad;

public class AdConfig {
    public static final String AD_LOG_TAG = "广告TAG";

    /**
     * Values for vacation; the shown code compares only against VACATION_WORKING, so off-work and
     * holiday periods act alike.
     */
    public static final int VACATION_WORKING = 0;   //工作日
    public static final int VACATION_OFF_WORK = 1;  //放假日
    public static final int VACATION_HOLIDAY = 2;   //节日

    private static String  AD_APP_ID = "1",
            SplashCodeId = "",  //开屏广告ID
            VideoCodeId = "",   //视频广告ID
            DialogCodeId = "",  //插屏广告ID
            BannerCodeId = "",  //Banner广告ID
            BannerCodeId_600x150 = "";//Banner广告ID

    public static int dialogAdAmount = 6;   //插屏广告加载数
    public static int rewardAmount = 8; //视频广告加载数
    /**
     * Defaults to VACATION_WORKING, which turns off holiday interstitials and selects
     * AdManager.showVideoAd1 for video.
     */
    public static int vacation = VACATION_WORKING; //是否是特殊时间段,0不是
    public static boolean isShowAd = true;  //是否展示广告
    public static String UmengId = "YOUR_UMENG_APP_KEY";
    public static boolean adDisable = false;    //是否禁用广告
    public static int showDialogAdCount = 0;    //插屏广告开启数量
    public static int showVideoCount = 0;   //视频广告开启数量

    public static String getAdAppId(){return AD_APP_ID;}
    public static String getSplashCodeId(){return SplashCodeId;}
    public static String getVideoCodeId(){return VideoCodeId;}
    public static String getDialogCodeId(){return DialogCodeId;}
    public static String getBannerCodeId(){return BannerCodeId;}

    public static void setAdAppId(String adAppId){AD_APP_ID = adAppId;}
    public static void setSplashCodeId(String splashCodeId){SplashCodeId = splashCodeId;}
    public static void setVideoCodeId(String videoCodeId){VideoCodeId = videoCodeId;}
    public static void setDialogCodeId(String dialogCodeId){DialogCodeId = dialogCodeId;}
    public static void setBannerCodeId(String bannerCodeId){BannerCodeId = bannerCodeId;}


    /**
     * A separate ID for the 600x150 banner, kept apart from BannerCodeId with its own getter and
     * setter.
     */
    public static String getBannerCodeId_600x150() {
        return BannerCodeId_600x150;
    }

    public static void setBannerCodeId_600x150(String bannerCodeId_600x150) {
        BannerCodeId_600x150 = bannerCodeId_600x150;
    }
}
