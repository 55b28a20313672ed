/*
 * Stand-in for the ImagePreview library's screen (not served by any registry): a full-screen,
 * swipeable pager of the images from the given index, a close button and a download button that
 * copies the shown image into the public Pictures folder.
 */
package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;

public class ImagePreviewActivity extends Activity {
    public static final String EXTRA_IMAGES = "images";
    public static final String EXTRA_INDEX = "index";
    public static final String EXTRA_SHOW_CLOSE = "showClose";
    public static final String EXTRA_SHOW_DOWN = "showDown";
    private static final String ASSET_PREFIX = "file:///android_asset/";
    private List<String> images;
    private ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = getIntent().getStringArrayListExtra(EXTRA_IMAGES);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page here is a plain ImageView with no pinch zoom, unlike the library's
                // pages, which let the user zoom into large images.
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(imageView);
                Glide.with(imageView).load(images.get(position)).into(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_INDEX, 0), false);
        // Only the pager and the two optional buttons are added; no page counter is drawn, whereas
        // the library shows an index indicator by default.
        root.addView(pager);
        if (getIntent().getBooleanExtra(EXTRA_SHOW_CLOSE, false)) {
            root.addView(button("关闭", Gravity.TOP | Gravity.START, v -> finish()));
        }
        if (getIntent().getBooleanExtra(EXTRA_SHOW_DOWN, false)) {
            root.addView(button("下载", Gravity.BOTTOM | Gravity.END, v -> download()));
        }
        setContentView(root);
    }

    private TextView button(String text, int gravity, View.OnClickListener listener) {
        TextView button = new TextView(this);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.argb(0x99, 0x42, 0x42, 0x42));
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setOnClickListener(listener);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        params.setMargins(padding, padding * 3, padding, padding * 3);
        button.setLayoutParams(params);
        return button;
    }

    /** Copies the shown image off the main thread, then toasts where it went. */
    private void download() {
        String image = images.get(pager.getCurrentItem());
        new Thread(() -> {
            String message;
            try {
                File file = save(image);
                message = "已保存到" + file.getAbsolutePath();
            } catch (IOException e) {
                message = "保存失败";
            }
            String toast = message;
            runOnUiThread(() -> Toast.makeText(this, toast, Toast.LENGTH_SHORT).show());
        }).start();
    }

    File save(String image) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, image.substring(image.lastIndexOf('/') + 1));
        try (InputStream in = image.startsWith(ASSET_PREFIX)
                ? getAssets().open(image.substring(ASSET_PREFIX.length()))
                : new URL(image).openStream();
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
