package com.valmenix.emoji.biaoqing;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valmenix.emoji.biaoqing.ad.AdActivity;
import com.valmenix.emoji.biaoqing.ad.AdConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs screens as the app joins them: ads on with the ids a config gives, activities started from
 * intents, the main looper moved on by hand. AdConfig's statics live as long as the JVM, so each
 * test starts them afresh, and every activity built is destroyed after it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    protected Application app;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void freshAdConfig() {
        app = RuntimeEnvironment.getApplication();
        // On a device the public folders (Pictures, DCIM) lie in external storage, as FileProvider expects.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        AdConfig.setAdAppId("5001");
        AdConfig.setSplashCodeId("splash");
        AdConfig.setVideoCodeId("video");
        AdConfig.setDialogCodeId("dialog");
        AdConfig.setBannerCodeId("banner");
        AdConfig.setBannerCodeId_600x150("banner600x150");
        AdConfig.adDisable = false;
        AdConfig.vacation = AdConfig.VACATION_WORKING;
        AdConfig.rewardAmount = 8;
        AdConfig.dialogAdAmount = 6;
        AdConfig.showVideoCount = 0;
        AdConfig.showDialogAdCount = 0;
        AdActivity.curVideoClass = null;
    }

    @After
    public void destroyActivities() {
        // Runs what is still queued, ButterKnife's re-enabling of debounced clicks among it.
        idle(0);
        for (int i = controllers.size() - 1; i >= 0; i--) {
            if (!controllers.get(i).get().isDestroyed()) {
                controllers.get(i).destroy();
            }
        }
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        idle(0);
        return controller.get();
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app, type));
    }

    /** Starts the activity the app asked for last, which must be of the given type. */
    protected <T extends Activity> T startNext(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertTrue("expected " + type.getSimpleName() + ", got " + intent,
                intent != null && type.getName().equals(intent.getComponent().getClassName()));
        return start(type, intent);
    }

    protected void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Moves the main looper on while background work (HTTP, timers) finishes, until the condition holds. */
    protected void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(50);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** Selects the tab and returns the page it shows. */
    protected static Fragment page(MainActivity main, int index) {
        main.tabSegment.selectTab(index);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(index, main.viewPager.getCurrentItem());
        return ((FragmentPagerAdapter) main.viewPager.getAdapter()).getItem(index);
    }

    protected static void tapItem(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Lets the stand-in's ad run to its close. */
    protected void watchAd() {
        idle(3100);
    }

    protected void grantAllFilesAccess() {
        // A device always has a primary external volume; Robolectric lists none until one is added.
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getAbsolutePath());
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /** Taps the clickable view that holds the given text, as a user would. */
    protected static void tapText(View root, String text) {
        View view = findText(root, text);
        assertTrue("no view shows " + text, view != null);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    protected static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
