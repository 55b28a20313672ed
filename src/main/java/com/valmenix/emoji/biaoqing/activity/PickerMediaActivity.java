/*
 * Collects every file under the public Pictures and DCIM trees whose lower-cased name ends in a
 * known image extension, sorts them newest first by modification time and shows them in a
 * three-column grid. The listener reaches this screen only through a static field that show() sets
 * before starting it. Confirm hands that listener a new list of the adapter's checked models and
 * then clears the field. Pressing confirm with nothing checked only shows a toast.
 */
package com.valmenix.emoji.biaoqing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valmenix.emoji.biaoqing.R;
import com.valmenix.emoji.biaoqing.adapter.PickerMediaAdapter;
import com.valmenix.emoji.biaoqing.base.BaseActivity;
import com.valmenix.emoji.biaoqing.entity.MediaModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lets the user pick up to "max" of the images in the public Pictures and DCIM folders, newest
 * first, and hands them to the listener given to show().
 */
public class PickerMediaActivity extends BaseActivity {
    /**
     * Matched against the name lower-cased with Locale.ROOT, so "IMG.JPG" counts as ".jpg".
     */
    private static final String[] IMAGE_TYPES = {".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp"};
    /**
     * When null, for example if the screen was started without show(), confirm just closes without
     * reporting the pick.
     */
    private static OnPickListener pickListener;

    public interface OnPickListener {
        void onPick(List<MediaModel> mediaList);
    }

    /**
     * Use this rather than starting the activity directly, since the listener can only be passed
     * through the static field.
     */
    public static void show(Activity activity, int max, OnPickListener listener) {
        pickListener = listener;
        activity.startActivity(new Intent(activity, PickerMediaActivity.class).putExtra("max", max));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_picker_media;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("选择图片");
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.top_bar_left_image).setOnClickListener(view -> finish());
        List<File> files = new ArrayList<>();
        collectImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), files);
        collectImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), files);
        // Descending by lastModified (b compared to a), so the newest file comes first.
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<MediaModel> models = new ArrayList<>();
        for (File file : files) {
            // Every entry is flagged 0 (image) with an empty duration.
            models.add(new MediaModel(file.getAbsolutePath(), 0, ""));
        }
        // With no "max" extra the adapter allows a single pick.
        PickerMediaAdapter adapter = new PickerMediaAdapter(models, getIntent().getIntExtra("max", 1));
        RecyclerView list = findViewById(R.id.list1);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(adapter);
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            if (adapter.getCheckModels().isEmpty()) {
                Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
                return;
            }
            if (pickListener != null) {
                pickListener.onPick(new ArrayList<>(adapter.getCheckModels()));
                // Cleared so this listener is called at most once.
                pickListener = null;
            }
            finish();
        });
    }

    private static void collectImages(File dir, List<File> out) {
        // listFiles gives null for a missing, unreadable or non-directory path; nothing is added
        // then.
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Recurses into each subfolder, so for example DCIM/Camera is included.
                collectImages(child, out);
            } else {
                String name = child.getName().toLowerCase(Locale.ROOT);
                for (String type : IMAGE_TYPES) {
                    if (name.endsWith(type)) {
                        out.add(child);
                        break;
                    }
                }
            }
        }
    }
}
