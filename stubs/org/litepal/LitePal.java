/*
 * Stand-in for LitePal (not served by any registry). The app only initialises it and stores
 * nothing in it, so it just keeps the context.
 */
package org.litepal;

import android.content.Context;

public final class LitePal {
    private static Context context;

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
    }
}
