package com.valmenix.emoji.biaoqing.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Image addresses for the meme, head and wallpaper grids; the images ship in the app's assets.
 */
public class MemeModel {
    private static final String ASSETS = "file:///android_asset/";

    private static List<String> images(String folder, int count) {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            list.add(ASSETS + folder + "/" + folder + i + ".png");
        }
        return list;
    }

    /** Memes of tab 首页. */
    public static List<String> getDatas() {
        return images("meme", 8);
    }

    /** Heads of tab 更多. */
    public static List<String> getDatas2() {
        return images("head", 3);
    }

    /** Wallpapers of tab 更多. */
    public static List<String> getDatas3() {
        return images("wallpaper", 3);
    }

    /** Every head, for ShareActivity type 1. */
    public static List<String> getDatas4() {
        return images("head", 6);
    }

    /** Every wallpaper, for ShareActivity type 2. */
    public static List<String> getDatas5() {
        return images("wallpaper", 6);
    }
}
