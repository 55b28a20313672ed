/*
 * The constructor inflates the layout and wires both buttons, so the setters can be chained right
 * after new and before show(). Cancel always dismisses. Confirm passes the current text, possibly
 * empty, and leaves the dialog open when no listener is set.
 */
package com.valmenix.emoji.biaoqing.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.valmenix.emoji.biaoqing.R;

/**
 * A titled dialog with one text field. Confirm hands the text to the listener, which dismisses
 * the dialog itself when it accepts the text.
 */
public class InputDialog extends Dialog {
    private final TextView tvTitle;
    private final EditText etContent;
    private OnSureListener onSureListener;

    public interface OnSureListener {
        void onSureClick(InputDialog dialog, String content);
    }

    public InputDialog(Context context) {
        super(context);
        // Must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_input);
        tvTitle = findViewById(R.id.tv_title);
        etContent = findViewById(R.id.et_content);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (onSureListener != null) {
                // The text is read at click time, so it includes any edits made after
                // setDialogContent.
                onSureListener.onSureClick(this, etContent.getText().toString());
            }
        });
    }

    public InputDialog setDialogTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public InputDialog setDialogHint(String hint) {
        etContent.setHint(hint);
        return this;
    }

    public InputDialog setDialogContent(String content) {
        etContent.setText(content);
        // Puts the cursor after the prefilled text, for example at 3 for "abc", so typing
        // continues it.
        etContent.setSelection(etContent.getText().length());
        return this;
    }

    public InputDialog setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
        return this;
    }
}
