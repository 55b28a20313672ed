/*
 * Font picker list. The first row shows the default system font, and each other row shows sample
 * text in a font file from the app's assets, named by the item string. Fonts are built on a
 * background thread and applied on the main thread only if the row still shows that item, as
 * recorded in the view's tag. The selected row from BaseCheckPositionAdapter gets a highlighted
 * background and white text.
 */
package com.valmenix.emoji.biaoqing.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmenix.emoji.biaoqing.R;

import java.util.List;

public class TypefaceAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {
    public TypefaceAdapter(List<String> data) {
        super(R.layout.item_typeface, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv_item);
        // A recycled row gets its new item here, so a font loaded for its old item is dropped.
        textView.setTag(item);

        // Position 0 is the system-font entry whatever its string, so the first item is never
        // loaded as an asset.
        int itemPosition = getItemPosition(item);
        if (itemPosition == 0) {
            textView.setText("系统字体");
            textView.setTypeface(Typeface.DEFAULT);
        } else {
            textView.setText("示例文字");
            // Load the font off the main thread, then apply it on the main thread
            new Thread(() -> {
                // The item string is the asset path handed to createFromAsset.
                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), item);
                // A Handler bound to the main looper runs handleMessage on the UI thread, which is
                // where the TextView may be changed.
                new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(@NonNull Message msg) {
                        super.handleMessage(msg);
                        // Compares against the tag set at bind time. If the row was rebound to
                        // another item in the meantime, the font just built is not applied.
                        if (item.equals(textView.getTag())) {
                            textView.setTypeface(typeface);
                        }
                    }
                }.sendEmptyMessage(0);
            }).start();
        }

        // Both branches set the background and the text colour, so a recycled row is always reset.
        // The selected row gets white text on the highlight, and the others get black text.
        if (itemPosition == baseCheckPosition) {
            textView.setBackgroundResource(R.mipmap.ic_txt_style_c);
            textView.setTextColor(Color.WHITE);
        } else {
            textView.setBackgroundResource(R.mipmap.ic_txt_style);
            textView.setTextColor(Color.BLACK);
        }
    }
}
