/*
 * Stand-in for MagicShow's shared parameters (not served by any registry).
 */
package com.zero.magicshow.common.utils;

import android.content.Context;

public class MagicParams {
    public static Context context;
}
