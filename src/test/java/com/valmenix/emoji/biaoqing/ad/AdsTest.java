/*
 * Drives MainActivity with AdConfig's static switches and counters set before
 * start(MainActivity.class), then checks what the plain test ads put on screen and what the
 * counters read afterwards. An ad counts as shown while a view carrying its label, such as 全屏视频广告
 * for the full-screen video, is somewhere in the window. The first item of the home list is the
 * tap that may have to wait for a reward video. A tap that must not wait is proved by
 * ImagePreviewActivity being the next started activity with no video label on screen.
 */
package com.valmenix.emoji.biaoqing.ad;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valmenix.emoji.biaoqing.MainActivity;
import com.valmenix.emoji.biaoqing.R;
import com.valmenix.emoji.biaoqing.ScreenTestBase;
import com.valmenix.emoji.biaoqing.fragment.HomeFrament;

import org.junit.Test;

import cc.shinichi.library.view.ImagePreviewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** AdManager's caps and the ads-off branch: every flow that waits for an ad still goes on. */
public class AdsTest extends ScreenTestBase {

    /**
     * Searches the whole decor view, so an ad laid over the activity's content counts too; once
     * the ad's close removes its view, the label is no longer found and this returns false.
     */
    private static boolean adShown(Activity activity, String label) {
        return findText(activity.getWindow().getDecorView(), label) != null;
    }

    private static boolean adShown(Activity activity) {
        return adShown(activity, "全屏视频广告");
    }

    /**
     * Taps item 0 of the home page's list1 and, after idle(0), expects no full-screen video label
     * and ImagePreviewActivity as the next started activity, meaning the tap went straight to the
     * preview without an ad.
     */
    private void tapMemeAndExpectPreviewAtOnce(MainActivity main) {
        HomeFrament home = (HomeFrament) page(main, 0);
        RecyclerView memes = home.getView().findViewById(R.id.list1);
        tapItem(memes, 0);
        idle(0);
        assertFalse(adShown(main));
        assertEquals(ImagePreviewActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pastTheVideoCapATapGoesOnWithoutAVideo() {
        // The video counter starts exactly at rewardAmount; an unchanged count after the tap shows
        // that no video was played or counted.
        AdConfig.showVideoCount = AdConfig.rewardAmount;
        MainActivity main = start(MainActivity.class);
        tapMemeAndExpectPreviewAtOnce(main);
        assertEquals(AdConfig.rewardAmount, AdConfig.showVideoCount);
    }

    @Test
    public void withAdsOffNothingLoadsAndTapsGoOnAtOnce() {
        // Both switches are set here, adDisable true and vacation at VACATION_HOLIDAY, and the
        // test expects no banner child, no interstitial counted and no video counted.
        AdConfig.adDisable = true;
        AdConfig.vacation = AdConfig.VACATION_HOLIDAY;
        MainActivity main = start(MainActivity.class);
        FrameLayout banner = main.findViewById(R.id.bannerView);
        assertEquals(0, banner.getChildCount());
        assertEquals(0, AdConfig.showDialogAdCount);
        tapMemeAndExpectPreviewAtOnce(main);
        assertEquals(0, AdConfig.showVideoCount);
    }

    @Test
    public void holidayShowsBannerInterstitialAndRewardVideos() {
        // With vacation at VACATION_OFF_WORK and no cap reached, opening the screen should add one
        // banner view, show the full-screen video and count one interstitial.
        AdConfig.vacation = AdConfig.VACATION_OFF_WORK;
        MainActivity main = start(MainActivity.class);
        FrameLayout banner = main.findViewById(R.id.bannerView);
        assertEquals(1, banner.getChildCount());
        assertTrue(adShown(main));
        assertTrue(main.isShowDialog);
        assertEquals(1, AdConfig.showDialogAdCount);

        // The label disappears only when the ad's delayed close removes its view, so these two
        // checks show that the close also clears isShowDialog.
        watchAd();
        assertFalse(adShown(main));
        assertFalse(main.isShowDialog);

        HomeFrament home = (HomeFrament) page(main, 0);
        tapItem(home.getView().findViewById(R.id.list1), 0);
        idle(0);
        // Unlike the capped case, this tap first shows a reward video, and the preview starts only
        // after that video is watched.
        assertTrue(adShown(main, "激励视频广告"));
        watchAd();
        assertEquals(ImagePreviewActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pastTheInterstitialCapNoneShowsAndTheFlagClears() {
        AdConfig.vacation = AdConfig.VACATION_OFF_WORK;
        // The interstitial counter already sits at dialogAdAmount, so start shows no full-screen
        // video and isShowDialog must still end up false.
        AdConfig.showDialogAdCount = AdConfig.dialogAdAmount;
        MainActivity main = start(MainActivity.class);
        assertFalse(adShown(main));
        assertFalse(main.isShowDialog);
    }
}
