/*
 * Opens MainActivity's third page, a tab holding two text lists, and checks the copy and share
 * actions on a tapped text. Each list is found among the tab's child fragments by fragment type,
 * and its texts are compared with ShareModel.getDatas() or getDatas2(). After a text is tapped and
 * the video is watched, the chosen menu item either fills the clipboard and toasts, or starts a
 * share chooser.
 */
package com.valmenix.emoji.biaoqing.fragment;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valmenix.emoji.biaoqing.MainActivity;
import com.valmenix.emoji.biaoqing.R;
import com.valmenix.emoji.biaoqing.ScreenTestBase;
import com.valmenix.emoji.biaoqing.entity.ShareModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Tab 文案: its two text lists, and copy or share of a tapped text after the video. */
public class TextTabTest extends ScreenTestBase {

    /**
     * Returns list1 of the first child fragment of the given type whose view exists. A page with
     * no view yet is passed over, and if none matches, the AssertionError names the type, so the
     * test fails at this point.
     */
    private RecyclerView textList(Tab3Frament tab, Class<? extends Fragment> type) {
        for (Fragment page : tab.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page) && page.getView() != null) {
                return page.getView().findViewById(R.id.list1);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps the text, watches the video, then picks the menu item. */
    private void tapTextThen(RecyclerView list, int position, String action) {
        tapItem(list, position);
        idle(0);
        watchAd();
        // ShadowDialog.getLatestDialog() gives the most recently shown dialog, so the menu is
        // looked up only after the tap and the video.
        Dialog menu = ShadowDialog.getLatestDialog();
        tapText(menu.getWindow().getDecorView(), action);
        idle(0);
    }

    @Test
    public void copyPutsTheTappedTextOnTheClipboard() {
        Tab3Frament tab = (Tab3Frament) page(start(MainActivity.class), 2);
        TabLayout tabs = tab.getView().findViewById(R.id.tabLayout);
        // The text tab must hold exactly two tabs, 朋友圈 first and 斗图 second.
        assertEquals(2, tabs.getTabCount());
        assertEquals("朋友圈", tabs.getTabAt(0).getText().toString());
        assertEquals("斗图", tabs.getTabAt(1).getText().toString());
        RecyclerView list = textList(tab, ShareFragment.class);
        // Every text of ShareModel.getDatas() must become one item of this list.
        assertEquals(ShareModel.getDatas().size(), list.getAdapter().getItemCount());

        // Item 1 is copied, so the clipboard must hold getDatas().get(1) and the latest toast must
        // read 复制成功.
        tapTextThen(list, 1, "复制");
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals(ShareModel.getDatas().get(1), clipboard.getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersTheTappedTextToOtherApps() {
        Tab3Frament tab = (Tab3Frament) page(start(MainActivity.class), 2);
        TabLayout tabs = tab.getView().findViewById(R.id.tabLayout);
        // Selecting 斗图 and running idle(0) come before textList, which accepts only a
        // ShareFragment2 page that already has a view.
        tabs.getTabAt(1).select();
        idle(0);

        tapTextThen(textList(tab, ShareFragment2.class), 0, "分享");
        // The share goes out as an ACTION_CHOOSER intent that wraps the ACTION_SEND intent in
        // EXTRA_INTENT. The text is therefore read from the inner intent's EXTRA_TEXT and must
        // equal the first text of getDatas2().
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(ShareModel.getDatas2().get(0), send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
