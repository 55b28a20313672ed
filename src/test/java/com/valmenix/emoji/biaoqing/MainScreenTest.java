/*
 * Checks MainActivity's four bottom tabs and the taps that lead from its image grids to the image
 * preview. Each test starts from the base class's fresh ad config, so a grid tap first shows the
 * full-screen video. watchAd moves the looper far enough for the video to close, and only then
 * does assertPreview check the preview intent. page selects a tab and returns the fragment the
 * pager's adapter gives for it, and that fragment's view holds the grid.
 */
package com.valmenix.emoji.biaoqing;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valmenix.emoji.biaoqing.activity.ShareActivity;
import com.valmenix.emoji.biaoqing.ad.AdConfig;
import com.valmenix.emoji.biaoqing.entity.MemeModel;
import com.valmenix.emoji.biaoqing.fragment.HomeFrament;
import com.valmenix.emoji.biaoqing.fragment.SettingFragment;
import com.valmenix.emoji.biaoqing.fragment.Tab2Frament;
import com.valmenix.emoji.biaoqing.fragment.Tab3Frament;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import cc.shinichi.library.view.ImagePreviewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MainActivity's tabs, and the image grids of tab 首页, tab 更多 and ShareActivity that open the preview. */
public class MainScreenTest extends ScreenTestBase {

    /**
     * Takes the next start request, so it must run after the tap. The image list and index must
     * equal the grid's data and the tapped position.
     */
    private void assertPreview(List<String> images, int index) {
        Intent preview = shadowOf(app).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(images, preview.getStringArrayListExtra(ImagePreviewActivity.EXTRA_IMAGES));
        assertEquals(index, preview.getIntExtra(ImagePreviewActivity.EXTRA_INDEX, -1));
    }

    /**
     * The ad screen is found by its label text anywhere in the activity's view tree.
     */
    private static boolean adShown(Activity activity) {
        return findText(activity.getWindow().getDecorView(), "全屏视频广告") != null;
    }

    @Test
    public void fourTabsSwitchThePagesAndAMemeOpensThePreviewAfterTheVideo() {
        MainActivity main = start(MainActivity.class);
        assertEquals(4, main.tabSegment.getTabCount());
        assertEquals(Arrays.asList("首页", "更多", "文案", "我的"), Arrays.asList(main.tabSegment.getTab(0).getText().toString(),
                main.tabSegment.getTab(1).getText().toString(), main.tabSegment.getTab(2).getText().toString(),
                main.tabSegment.getTab(3).getText().toString()));
        assertTrue(page(main, 3) instanceof SettingFragment);
        assertTrue(page(main, 2) instanceof Tab3Frament);
        HomeFrament home = (HomeFrament) page(main, 0);
        RecyclerView memes = home.getView().findViewById(R.id.list1);
        // The home grid shows every entry of MemeModel.getDatas.
        assertEquals(MemeModel.getDatas().size(), memes.getAdapter().getItemCount());

        tapItem(memes, 2);
        idle(0);
        assertTrue("the video shows first", adShown(main));
        // While the video is up, no start request is pending. A peek leaves the queue as it is for
        // assertPreview later.
        assertNull(shadowOf(app).peekNextStartedActivity());
        watchAd();
        assertPreview(MemeModel.getDatas(), 2);
        // One tap counts exactly one video, from the 0 the count was reset to before the test.
        assertEquals(1, AdConfig.showVideoCount);
    }

    @Test
    public void moreTabOpensTheTappedHeadAndTheHeadList() {
        MainActivity main = start(MainActivity.class);
        Tab2Frament more = (Tab2Frament) page(main, 1);
        tapItem(more.getView().findViewById(R.id.list1), 1);
        idle(0);
        watchAd();
        // The preview of tab 更多 gets a one-item list holding only the tapped entry at position 1,
        // so its index is 0.
        assertPreview(MemeModel.getDatas2().subList(1, 2), 0);

        // The head button also waits for a video, then asks for ShareActivity with type 1.
        more.getView().findViewById(R.id.head).performClick();
        idle(0);
        watchAd();
        ShareActivity heads = startNext(ShareActivity.class);
        assertEquals(1, heads.getIntent().getIntExtra("type", 0));
    }

    @Test
    public void shareActivityShowsHeadsOrWallpapersByType() {
        String[] titles = {"头像", "壁纸"};
        List<List<String>> lists = Arrays.asList(MemeModel.getDatas4(), MemeModel.getDatas5());
        // Types 1 and 2 pick the title and the list at index type - 1, e.g. type 2 gives 壁纸 and
        // getDatas5.
        for (int type = 1; type <= 2; type++) {
            ShareActivity share = start(ShareActivity.class, new Intent(app, ShareActivity.class).putExtra("type", type));
            QMUITopBarLayout topBar = share.findViewById(R.id.topbar);
            assertEquals(titles[type - 1], topBar.getTopBar().getTitle().toString());
            RecyclerView list = share.findViewById(R.id.list1);
            assertEquals(lists.get(type - 1).size(), list.getAdapter().getItemCount());
            tapItem(list, 1);
            // No watchAd here: the ShareActivity grid asks for the preview straight away.
            assertPreview(lists.get(type - 1), 1);
        }
    }
}
