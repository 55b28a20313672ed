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

/** Tab 我的: feedback, privacy policy and user agreement. */
public class SettingsTest extends ScreenTestBase {

    private static String title(android.app.Activity activity, int topBarId) {
        return ((QMUITopBarLayout) activity.findViewById(topBarId)).getTopBar().getTitle().toString();
    }

    private void assertRule(String title, int text) {
        PrivacyActivity rule = startNext(PrivacyActivity.class);
        assertEquals(title, title(rule, R.id.topbar));
        assertEquals(app.getString(text), ((TextView) rule.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void eachEntryOpensItsScreen() {
        View mine = page(start(MainActivity.class), 3).getView();
        mine.findViewById(R.id.feedback).performClick();
        idle(0);
        assertEquals("给点意见", title(startNext(FeedbackActivity.class), R.id.topBar));

        mine.findViewById(R.id.layoutPrivacy).performClick();
        idle(0);
        assertRule("隐私政策", R.string.privacy_text);

        mine.findViewById(R.id.policy).performClick();
        idle(0);
        assertRule("用户协议", R.string.agreement_text);
    }

    @Test
    public void feedbackSubmitThanksAndCloses() {
        FeedbackActivity feedback = start(FeedbackActivity.class);
        feedback.findViewById(R.id.top_bar_right_text).performClick();
        assertEquals("谢谢您的宝贵意见~", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}
