package com.valmenix.emoji.biaoqing.activity;

import android.content.Context;
import android.content.Intent;

/**
 * The drawing screen opened on a picked picture.
 */
public class PictureEditorActivity extends DrawBaseActivity2 {

    public static void show(Context context, String path) {
        context.startActivity(new Intent(context, PictureEditorActivity.class).putExtra("camera_path", path));
    }
}
