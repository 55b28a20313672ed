/*
 * Checks that PhotoActivity shows the bitmap held in the static ThisUtils.currentPhoto and writes
 * it as a JPG in the app's image folder, to keep or to share. Before each test, takePhoto grants
 * file access and sets a 40 by 30 bitmap; after it, dropPhoto clears the bitmap, since the static
 * outlives the test. The share test reads the sent content URI back through the content resolver
 * and compares its bytes with the saved file.
 */
package com.valmenix.emoji.biaoqing.activity;

import android.app.AppOpsManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.valmenix.emoji.biaoqing.App;
import com.valmenix.emoji.biaoqing.R;
import com.valmenix.emoji.biaoqing.ScreenTestBase;
import com.valmenix.emoji.biaoqing.util.ThisUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** PhotoActivity saves or shares ThisUtils.currentPhoto as a JPG. */
public class PhotoTest extends ScreenTestBase {
    private File pictures;

    @Before
    public void takePhoto() {
        grantAllFilesAccess();
        // Each test gets a new bitmap, and assertSame below checks the screen shows this very
        // object.
        ThisUtils.currentPhoto = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        pictures = new File(((App) app).getImgPath());
    }

    @After
    public void dropPhoto() {
        ThisUtils.currentPhoto = null;
    }

    @Test
    public void saveWritesAJpgAndCloses() {
        PhotoActivity photo = start(PhotoActivity.class);
        ImageView shown = photo.findViewById(R.id.iv_photo);
        assertSame(ThisUtils.currentPhoto, ((BitmapDrawable) shown.getDrawable()).getBitmap());

        photo.findViewById(R.id.qtv_save).performClick();
        File[] saved = pictures.listFiles();
        // Exactly one file is expected, so the folder must hold nothing else before the save.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        assertEquals("保存成功~", ShadowToast.getTextOfLatestToast());
        assertTrue(photo.isFinishing());
    }

    @Test
    public void saveWithoutPermissionSavesNothingAndStays() {
        // Denying the app op after the base class's grant leaves the app without all-files access.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ERRORED);
        PhotoActivity photo = start(PhotoActivity.class);
        photo.findViewById(R.id.qtv_save).performClick();
        idle(0);
        assertEquals(0, pictures.listFiles().length);
        // No toast at all is shown, not even a failure message.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(photo.isFinishing());
    }

    @Test
    public void shareHandsTheSavedJpgOnAsAContentUri() throws Exception {
        PhotoActivity photo = start(PhotoActivity.class);
        photo.findViewById(R.id.qtv_share).performClick();

        Intent chooser = shadowOf(app).getNextStartedActivity();
        // The chooser wraps the actual send intent as an extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // Sharing first saves the JPG, and the folder's first file is taken to be that copy.
        File saved = pictures.listFiles()[0];
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(saved.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void withoutAPhotoItSaysSoAndCloses() {
        // Cleared before start, so the activity finds no photo when it is created.
        ThisUtils.currentPhoto = null;
        PhotoActivity photo = start(PhotoActivity.class);
        assertEquals("拍摄失败！", ShadowToast.getTextOfLatestToast());
        assertTrue(photo.isFinishing());
    }
}
