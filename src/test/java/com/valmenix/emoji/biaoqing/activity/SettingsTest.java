/*
 * Checks the settings entries of tab 我的 and of MineActivity, and also the About and feedback
 * screens. One helper drives both settings views. It taps each entry, steps the looper so the
 * click runs, and starts the requested activity from its intent to read the title. assertRule
 * shows that one PrivacyActivity serves both the privacy policy and the user agreement, told apart
 * by the string it shows.
 */
package com.valmenix.emoji.biaoqing.activity;

import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valmenix.emoji.biaoqing.MainActivity;
import com.valmenix.emoji.biaoqing.R;
import com.valmenix.emoji.biaoqing.ScreenTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Tab 我的 and MineActivity: feedback, privacy policy and user agreement; the About screen. */
public class SettingsTest extends ScreenTestBase {

    /**
     * Reads the title of the top bar layout with the given id; screens differ in that id, e.g.
     * topbar and topBar.
     */
    private static String title(android.app.Activity activity, int topBarId) {
        return ((QMUITopBarLayout) activity.findViewById(topBarId)).getTopBar().getTitle().toString();
    }

    private void assertRule(String title, int text) {
        PrivacyActivity rule = startNext(PrivacyActivity.class);
        assertEquals(title, title(rule, R.id.topbar));
        // The body must equal the whole string resource.
        assertEquals(app.getString(text), ((TextView) rule.findViewById(R.id.tv_content)).getText().toString());
    }

    /** Taps 意见反馈, 隐私政策 and 用户协议 in the given settings list and checks the screen each opens. */
    private void assertEntriesOpenTheirScreens(View entries) {
        entries.findViewById(R.id.feedback).performClick();
        idle(0);
        // startNext fails if the request was for some other screen.
        assertEquals("给点意见", title(startNext(FeedbackActivity.class), R.id.topBar));

        entries.findViewById(R.id.layoutPrivacy).performClick();
        idle(0);
        assertRule("隐私政策", R.string.privacy_text);

        entries.findViewById(R.id.policy).performClick();
        idle(0);
        assertRule("用户协议", R.string.agreement_text);
    }

    @Test
    public void eachEntryOpensItsScreen() {
        // Tab index 3 is the settings page, and its fragment's view holds the entries.
        assertEntriesOpenTheirScreens(page(start(MainActivity.class), 3).getView());
    }

    @Test
    public void mineActivityOffersTheSameEntriesAndGoesBack() {
        MineActivity mine = start(MineActivity.class);
        assertEntriesOpenTheirScreens(mine.getWindow().getDecorView());
        mine.findViewById(R.id.back).performClick();
        assertTrue(mine.isFinishing());
    }

    @Test
    public void aboutShowsTitleAndVersionAndCloses() {
        AboutActivity about = start(AboutActivity.class);
        assertEquals("关于我们", title(about, R.id.topbar));
        assertEquals("V1.1", ((TextView) about.findViewById(R.id.version)).getText().toString());
        // The top bar's right image closes the About screen.
        about.findViewById(R.id.top_bar_right_image).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void feedbackSubmitThanksAndCloses() {
        FeedbackActivity feedback = start(FeedbackActivity.class);
        feedback.findViewById(R.id.top_bar_right_text).performClick();
        assertEquals("谢谢您的宝贵意见~", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}
