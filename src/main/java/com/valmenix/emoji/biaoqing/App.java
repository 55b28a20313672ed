/*
 * Application subclass that stores itself in a static field at startup. Before any activity runs,
 * it initializes the permission, swipe-back, HTTP, database, photo-effects and Umeng libraries.
 * attachBaseContext installs MultiDex first, because the framework calls it before onCreate. The
 * path helpers pick either the app's cache directory or a shared public media directory, create
 * the folder there and return its path.
 */
package com.valmenix.emoji.biaoqing;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import androidx.multidex.MultiDex;

import com.hjq.permissions.XXPermissions;
import com.valmenix.emoji.biaoqing.ad.AdConfig;
import com.valmenix.emoji.biaoqing.util.FileUtils;
import com.valmenix.emoji.biaoqing.util.RxHttpManager;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;
import com.zero.magicshow.common.utils.MagicParams;

import java.io.File;

import org.litepal.LitePal;

public class App extends Application {
    /**
     * Set in onCreate, so getContext returns null if it is called before the framework has created
     * the application.
     */
    private static App context;

    public static App getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // Set before any XXPermissions request, so every later request in the app runs with this
        // setting.
        XXPermissions.setScopedStorage(true);

        QMUISwipeBackActivityManager.init(this);

        RxHttpManager.init(this);

        LitePal.initialize(this);
        MagicParams.context = this;
        // Pre-initializes Umeng with the configured app key and the channel name read from string
        // resources.
        UMConfigure.preInit(this, AdConfig.UmengId, getString(R.string.channel));
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can be loaded by the time
        // onCreate touches the libraries.
        MultiDex.install(this);
    }

    public String getCachePath() {
        File externalCacheDir = getExternalCacheDir();
        if (externalCacheDir != null && externalCacheDir.exists()) {
            return externalCacheDir.getAbsolutePath();
        } else {
            //外部存储目录不可用、不存在
            return getCacheDir().getAbsolutePath();
        }
    }

    public String getCacheTempPath() {
        // Example: if the external cache is /x/cache, this yields /x/cache/temp. The folder is
        // created on every call, and the result of createFolder is not checked.
        String tempPath = getCachePath() + "/temp";
        FileUtils.createFolder(tempPath);
        return tempPath;
    }

    public String getDatabasePath() {
        String DatabasePath = getCachePath() + "/databases";
        boolean b = FileUtils.createFolder(DatabasePath);
        System.out.println(b);
        return DatabasePath;
    }

    public String getImgPath() {
        //图片文件路径
        String imgPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + getText(R.string.app_name);
        boolean b = FileUtils.createFolder(imgPath);
        System.out.println(b);
        return imgPath;
    }

    public String getVideoPath() {
        String videoPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath() + "/" + getText(R.string.app_name);
        boolean b = FileUtils.createFolder(videoPath);
        System.out.println(b);
        return videoPath;
    }

    public String getAudioPath() {
        String filesPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath() + "/" + getText(R.string.app_name);
        boolean b = FileUtils.createFolder(filesPath);
        System.out.println(b);
        return filesPath;
    }

    public String getDownloadPath() {
        String filesPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + getText(R.string.app_name);
        boolean b = FileUtils.createFolder(filesPath);
        System.out.println(b);
        return filesPath;
    }
}
