/*
 * Stand-in for MagicShow's filter names and thumbnails (not served by any registry); thumbnails
 * are framework drawables.
 */
package com.zero.magicshow.common.utils;

import com.zero.magicshow.core.filter.utils.MagicFilterType;

public class FilterTypeHelper {
    public static int FilterType2Thumb(MagicFilterType type) {
        return type == MagicFilterType.NONE ? android.R.drawable.ic_menu_gallery : android.R.drawable.ic_menu_edit;
    }

    public static String FilterType2Name(MagicFilterType type) {
        switch (type) {
            case WARM:
                return "暖色";
            case COOL:
                return "冷色";
            case SEPIA:
                return "怀旧";
            case GRAY:
                return "黑白";
            default:
                return "原图";
        }
    }
}
