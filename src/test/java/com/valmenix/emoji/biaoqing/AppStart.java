/*
 * Walks the app's screens in order and prints each one's class and the content it shows. The walk
 * starts with the package's launch intent and builds and sets up that activity. It then moves the
 * main looper on in 100 ms steps until the app asks for a next activity or 8000 ms of looper time
 * pass. The intent it pulls becomes the next round's activity, and a null intent ends the walk.
 * texts collects what is on screen by a depth-first pass over the decor view.
 */
package com.valmenix.emoji.biaoqing;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the README's start, not a test (the test command leaves it out): launches the
 * manifest's launcher activity, lets the main looper run, starts each activity the app starts, and
 * prints every screen's class and the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * This is looper time, spent in the wait loop's 100 ms steps, so each screen gets at most 80
     * steps.
     */
    private static final int MAX_WAIT_MILLIS = 8000;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            List<String> shown = new ArrayList<>();
            // Cleared so the wait loop runs until it sees a new start request; if none arrives,
            // the outer loop stops after this screen.
            intent = null;
            for (int waited = 0; waited < MAX_WAIT_MILLIS && intent == null; waited += 100) {
                // The short real sleep lets work on background threads move on between looper
                // steps.
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // Once the activity is finishing, the texts last read while it was live are kept,
                // not those of a screen being torn down.
                if (!activity.isFinishing()) {
                    shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
                }
                // Takes the request off the queue, so each started activity is built and printed
                // once.
                intent = shadowOf(app).getNextStartedActivity();
            }
            System.out.println("== " + activity.getClass().getName());
            System.out.println("   " + String.join(" | ", shown));
        }
    }

    /**
     * Appends to out in tree order and returns that same list. A hidden view, or a group with no
     * area on screen, is skipped together with all its children.
     */
    private static List<String> texts(View view, List<String> out) {
        // A ViewPager's neighbouring pages are laid out off screen: nothing of them shows.
        if (!view.isShown() || view instanceof ViewGroup && !view.getGlobalVisibleRect(new Rect())) {
            return out;
        }
        // A text view with empty text adds nothing, but a group's children are visited whatever
        // branch matched.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof QMUIQQFaceView && ((QMUIQQFaceView) view).getText() != null) {
            out.add(((QMUIQQFaceView) view).getText().toString());
        } else if (view instanceof QMUITabSegment) {
            for (int i = 0; i < ((QMUITabSegment) view).getTabCount(); i++) {
                out.add("tab " + ((QMUITabSegment) view).getTab(i).getText());
            }
        } else if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            // A grid is reported by its adapter's item count, e.g. "12 images", and not by its
            // cells.
            out.add(((RecyclerView) view).getAdapter().getItemCount() + " images");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
