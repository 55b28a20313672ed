package com.valmenix.emoji.biaoqing.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.valmenix.emoji.biaoqing.R;

import java.util.Arrays;
import java.util.List;

/**
 * The photo on hand, and the stickers and text colours the editors offer.
 */
public class ThisUtils {
    public static Bitmap currentPhoto;

    public static List<Integer> getSticker() {
        return Arrays.asList(R.drawable.stamp0star, R.drawable.stamp1star, R.drawable.stamp2star, R.drawable.stamp3star);
    }

    public static List<Integer> getTxtColor() {
        return Arrays.asList(Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE, Color.MAGENTA);
    }
}
