/*
 * Follows the meme path from MainActivity's button through the image picker to the drawing editor
 * and the file it saves. image copies a bundled asset into a public folder with a chosen modified
 * time, and that time sets the picker's order. grantAllFilesAccess must come before the picker
 * lists files. The editor test first shows that a save tapped before layout does nothing. It then
 * draws one stroke with touch events and checks for one new JPG in the app's image folder.
 */
package com.valmenix.emoji.biaoqing.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.valmenix.emoji.biaoqing.App;
import com.valmenix.emoji.biaoqing.MainActivity;
import com.valmenix.emoji.biaoqing.R;
import com.valmenix.emoji.biaoqing.ScreenTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import cn.jarlen.photoedit.scrawl.DrawingBoardView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The meme button: storage permission, picker, drawing editor and the saved JPG. */
public class MemeMakerTest extends ScreenTestBase {

    /**
     * Every picture holds the same bytes, so the tests tell them apart only by path and modified
     * time.
     */
    private File image(String folder, String name, long modified) throws IOException {
        File file = new File(Environment.getExternalStoragePublicDirectory(folder), name);
        // The parent may be a subfolder, e.g. Camera under DCIM, which must exist before the copy.
        file.getParentFile().mkdirs();
        try (InputStream in = app.getAssets().open("meme/meme1.png")) {
            Files.copy(in, file.toPath());
        }
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void memeButtonPicksOneImageAndOpensTheEditorOnIt() throws IOException {
        grantAllFilesAccess();
        // The larger modified time makes b.png the newest, so it is expected at position 0 and in
        // the editor's intent.
        File newest = image(Environment.DIRECTORY_DCIM, "Camera/b.png", 2_000_000_000_000L);
        image(Environment.DIRECTORY_PICTURES, "a.jpg", 1_000_000_000_000L);
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.meme).performClick();
        idle(0);
        // The meme button waits for a video like the grids do, and the picker's start request
        // comes after it.
        watchAd();

        PickerMediaActivity picker = startNext(PickerMediaActivity.class);
        RecyclerView images = picker.findViewById(R.id.list1);
        assertEquals(2, images.getAdapter().getItemCount());
        tapItem(images, 0);
        // The second pick goes over the cap of one image, so a dialog says so and the first pick
        // is the one kept.
        tapItem(images, 1);
        Dialog cap = ShadowDialog.getLatestDialog();
        assertNotNull(findText(cap.getWindow().getDecorView(), "最多1张图片！"));
        tapText(cap.getWindow().getDecorView(), "确定");

        picker.findViewById(R.id.tv_confirm).performClick();
        Intent editor = shadowOf(app).getNextStartedActivity();
        assertEquals(PictureEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(newest.getAbsolutePath(), editor.getStringExtra("camera_path"));
        // Confirming hands the chosen path to the editor and closes the picker.
        assertTrue(picker.isFinishing());
    }

    @Test
    public void aStrokeOnThePictureIsSavedAsANewJpg() throws Exception {
        File picture = image(Environment.DIRECTORY_PICTURES, "a.png", 1_000_000_000_000L);
        Intent intent = new Intent(app, PictureEditorActivity.class).putExtra("camera_path", picture.getAbsolutePath());
        // Until its layout is measured the board isn't ready, and a tap does nothing.
        ActivityController<PictureEditorActivity> early = Robolectric.buildActivity(PictureEditorActivity.class, intent).create();
        early.get().findViewById(R.id.ib_save).performClick();
        assertFalse(early.get().isFinishing());
        early.destroy();

        PictureEditorActivity editor = start(PictureEditorActivity.class, intent);
        // The board's helper is set only once the layout has been measured, which can take several
        // looper steps.
        idleUntil(() -> editor.casualWaterUtil != null);
        DrawingBoardView board = editor.findViewById(R.id.drawView);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // Down, move and up land at different points: the action codes 0, 2 and 1 give 5, 25
            // and 15.
            float at = action * 10 + 5;
            assertTrue(board.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at, at, 0)));
        }
        File folder = new File(((App) app).getImgPath());
        // The names already there are recorded, so the check finds only the file this save adds.
        List<String> before = Arrays.asList(folder.list());

        editor.findViewById(R.id.ib_save).performClick();
        // The file, the toast and the finish are all checked right after the click, with no looper
        // steps between.
        File[] saved = folder.listFiles((dir, name) -> name.endsWith(".jpg") && !before.contains(name));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        assertEquals("保存成功~", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
    }
}
