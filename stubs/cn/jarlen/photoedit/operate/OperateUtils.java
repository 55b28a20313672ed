/*
 * Stand-in for the photoedit library's OperateUtils (not served by any registry).
 */
package cn.jarlen.photoedit.operate;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

public class OperateUtils {
    public OperateUtils(Context context) {
    }

    /** Scales the bitmap, keeping its aspect ratio, to the largest size that fits in the view. */
    public Bitmap compressionFiller(Bitmap bitmap, View container) {
        float scale = Math.min((float) container.getWidth() / bitmap.getWidth(),
                (float) container.getHeight() / bitmap.getHeight());
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
