/*
 * Base activity that checks AdConfig flags before each video, interstitial or banner request, then
 * passes the request to the AdManager singleton bound to this activity. It is registered on
 * EventBus from onCreate until onDestroy. A video request stores the requesting class name in the
 * shared static curVideoClass. When an ADCloseEvent arrives, an instance of the matching class
 * clears that name and runs adCloseCallBack. With ads disabled, the callback runs at once instead,
 * so subclasses get it either way.
 */
package com.valmenix.emoji.biaoqing.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import com.valmenix.emoji.biaoqing.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AdActivity extends BaseActivity {

    /**
     * Set when this activity requests an interstitial and cleared on ADDialogCloseEvent;
     * protected, so subclasses can read it.
     */
    protected boolean isShowDialog=false;
    /**
     * Class name of the activity or fragment that last asked for a video ad, shared by all of
     * them; null once the matching close event has been handled.
     */
    public static String curVideoClass = null;
    /**
     * Static, so it spans every AdActivity instance: only the first loadDialogAd call in the
     * process is skipped.
     */
    private static boolean isFirstDialog = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected void showVideoAd(){
        showVideoAd1();
    }

    protected void showVideoAd1(){
        // With ads disabled, the close hook fires at once so code waiting on the video still goes
        // on.
        if(AdConfig.adDisable){
            adCloseCallBack();
            return;
        }
        curVideoClass = getClass().getName();
        // Off-work and holiday periods use AdManager.showVideoAd; working days use showVideoAd1.
        if(AdConfig.vacation != AdConfig.VACATION_WORKING){
            AdManager.getInstance().setActivity(this).showVideoAd();
        }else{
            AdManager.getInstance().setActivity(this).showVideoAd1();
        }
    }

    /**
     * Hook run after a video ad requested by this class closes, or right away when ads are
     * disabled; it does nothing by default.
     */
    protected void adCloseCallBack(){}

    private void loadDialogAd() {   //插屏加载，首次跳过
        // The first call only sets isFirstDialog to false and returns, even with ads enabled;
        // later calls load the interstitial.
        if(AdConfig.adDisable||isFirstDialog) {
            isFirstDialog = false;
            return;
        }
        isShowDialog=true;
        AdManager.getInstance().setActivity(this).loadDialogAdNew();
    }

    protected void loadVacationDialog(){    //假日插屏加载
        if(AdConfig.adDisable)   return;
        // Holiday interstitials load only when vacation is not VACATION_WORKING, that is, in
        // off-work or holiday periods.
        if(AdConfig.vacation == AdConfig.VACATION_WORKING)    return;
        isShowDialog=true;
        AdManager.getInstance().setActivity(this).loadDialogAdNew();
    }

    private void showBannerAd(ViewGroup bannerContainer){
        if(AdConfig.adDisable)   return;
        AdManager.getInstance().setActivity(this).showBannerBottom(bannerContainer);
    }

    private void showMidBannerAd(ViewGroup bannerContainer){
        if(AdConfig.adDisable)   return;
        AdManager.getInstance().setActivity(this).showBannerMiddle(bannerContainer);
    }

    private void showSecondPageAd_BigBanner(ViewGroup bannerContainer){     //二级页入口(大Banner)
        loadVacationDialog();//假日插屏
        showMidBannerAd(bannerContainer);   //中部Banner
    }

    protected void showSecondPage_SmallBanner(ViewGroup bannerContainer){    //二级页入口(小Banner)
        loadVacationDialog();//假日插屏
        showBannerAd(bannerContainer);//底部Banner
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(ADCloseEvent adCloseEvent){

        // Every registered instance gets the event on the main thread in turn. Clearing
        // curVideoClass here means a second instance of the same class will no longer match and
        // won't run the callback again.
        if (getClass().getName().equals(curVideoClass)) {
            curVideoClass = null;
            adCloseCallBack();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(ADDialogCloseEvent adDialogCloseEvent){
        if(isShowDialog){   //插屏关闭
            isShowDialog = false;
        }
    }

}
