/*
 * Stand-in for QMUI's arch module (not served by any registry). The app only calls init; no
 * screen uses swipe-back, so the manager just keeps the application it was started with.
 */
package com.qmuiteam.qmui.arch;

import android.app.Application;

public final class QMUISwipeBackActivityManager {
    private static QMUISwipeBackActivityManager instance;
    private final Application application;

    private QMUISwipeBackActivityManager(Application application) {
        this.application = application;
    }

    public static void init(Application application) {
        if (instance == null) {
            instance = new QMUISwipeBackActivityManager(application);
        }
    }
}
