/*
 * Fragment version of AdActivity, with the same EventBus registration from onCreate to onDestroy
 * and the same AdConfig checks. Requests go to AdManager with the host activity from
 * getActivity(). It shares AdActivity.curVideoClass, so fragments and activities use one
 * pending-video slot, and fragmentAdClose runs only in a fragment whose class name was stored.
 * Unlike AdActivity, its interstitial load does not skip the first call.
 */
package com.valmenix.emoji.biaoqing.ad;

import android.os.Bundle;

import com.valmenix.emoji.biaoqing.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AdFragment extends BaseFragment {
    /**
     * Private, unlike the protected field in AdActivity; the two load methods set it and the
     * dialog close event clears it.
     */
    private boolean isShowDialog = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected void showVideoAd(){
        showVideoAd1();
    }

    protected void showVideoAd1(){
        if(AdConfig.adDisable){
            fragmentAdClose();
            return;
        }
        // Writes AdActivity's static field, so a later video request from any activity or fragment
        // replaces this name, and this fragment's close hook will then not fire.
        AdActivity.curVideoClass = getClass().getName();
        if(AdConfig.vacation != AdConfig.VACATION_WORKING){
            // getActivity() returns null when the fragment is not attached, so call this only
            // while attached.
            AdManager.getInstance().setActivity(getActivity()).showVideoAd();
        }else{
            AdManager.getInstance().setActivity(getActivity()).showVideoAd1();
        }
    }

    private void loadDialogAd() {   //插屏加载
        if(AdConfig.adDisable)   return;
        isShowDialog = true;
        AdManager.getInstance().setActivity(getActivity()).loadDialogAdNew();
    }

    protected void loadVacationDialog(){    //假日插屏加载
        if(AdConfig.adDisable)   return;
        if(AdConfig.vacation == AdConfig.VACATION_WORKING)    return;
        isShowDialog = true;
        AdManager.getInstance().setActivity(getActivity()).loadDialogAdNew();
    }

    /**
     * Hook run after this fragment's video ad closes, or at once when ads are disabled; it does
     * nothing by default.
     */
    protected void fragmentAdClose(){}

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(ADCloseEvent adCloseEvent){
        if (getClass().getName().equals(AdActivity.curVideoClass)) {
            AdActivity.curVideoClass = null;
            fragmentAdClose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(ADDialogCloseEvent adDialogCloseEvent){
        if(isShowDialog)
            isShowDialog = false;
    }
}
