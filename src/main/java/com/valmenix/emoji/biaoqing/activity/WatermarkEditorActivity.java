/*
 * Builds the rows with time and date prefilled from now, a text row (an empty company name for
 * type 7, otherwise 内容 "打卡") and a place row. Type 7 adds a second, hidden place row. Each type
 * gets its own item-click listener class and its own preview TextView, which is made visible. The
 * three pickers write back through setRow, which updates the model and refreshes only that item.
 */
package com.valmenix.emoji.biaoqing.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.valmenix.emoji.biaoqing.R;
import com.valmenix.emoji.biaoqing.adapter.WatermarkEditorAdapter;
import com.valmenix.emoji.biaoqing.base.BaseActivity;
import com.valmenix.emoji.biaoqing.entity.WatermarkModel;
import com.valmenix.emoji.biaoqing.view.InputDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Edits the rows of watermark "type" 4, 5 or 7: time, date, a text (type 7: the company name)
 * and place, with a preview line of the text.
 */
public class WatermarkEditorActivity extends BaseActivity {
    /**
     * Also the key addrPicker matches rows by, so both place rows of type 7 get the same value.
     */
    private static final String PLACE = "地点";
    /**
     * Fixed order that setRow callers and the preview rely on: 0 time, 1 date, 2 text or company,
     * 3 place, and 4 the hidden place for type 7.
     */
    private final List<WatermarkModel> rows = new ArrayList<>();
    private WatermarkEditorAdapter adapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_watermark_editor;
    }

    @Override
    protected void init() {
        // A missing extra means type 4, and any type other than 5 or 7 gets type 4's listener and
        // preview.
        int type = getIntent().getIntExtra("type", 4);
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("编辑水印");
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.top_bar_left_image).setOnClickListener(view -> finish());

        Calendar now = Calendar.getInstance();
        // For example 9:05 becomes "09:05".
        rows.add(new WatermarkModel("时间", time(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)), true));
        rows.add(new WatermarkModel("日期", date(now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)), true));
        rows.add(type == 7 ? new WatermarkModel("公司名称", "", true) : new WatermarkModel("内容", "打卡", true));
        rows.add(new WatermarkModel(PLACE, "", true));
        if (type == 7) {
            // Created with open false, unlike every other row.
            rows.add(new WatermarkModel(PLACE, "", false));
        }
        adapter = new WatermarkEditorAdapter(rows);
        OnItemClickListener listener;
        TextView preview;
        if (type == 5) {
            listener = new InitData5ItemClickListener(this, adapter);
            preview = findViewById(R.id.tv_content6);
            // Types 4 and 5 preview row 2's text, "打卡".
            preview.setText(rows.get(2).getDes());
        } else if (type == 7) {
            listener = new InitData7ItemClickListener(this, adapter);
            preview = findViewById(R.id.tv_company8);
            // Type 7 previews the row's title with a full-width colon, "公司名称：".
            preview.setText(rows.get(2).getTitle() + "：");
        } else {
            listener = new InitData4ItemClickListener(this, adapter);
            preview = findViewById(R.id.tv_content5);
            preview.setText(rows.get(2).getDes());
        }
        preview.setVisibility(View.VISIBLE);
        adapter.setOnItemClickListener(listener);
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    private static String time(int hour, int minute) {
        // Locale.ROOT keeps ASCII digits whatever the device locale.
        return String.format(Locale.ROOT, "%02d:%02d", hour, minute);
    }

    /** month counts from 0, as Calendar and DatePickerDialog give it. */
    private static String date(int year, int month, int day) {
        // Adds 1 to the zero-based month: month 0, day 7 ends in "-01-07".
        return String.format(Locale.ROOT, "%04d-%02d-%02d", year, month + 1, day);
    }

    private void setRow(int position, String des) {
        rows.get(position).setDes(des);
        // position must be a valid index into rows; only that row is redrawn.
        adapter.notifyItemChanged(position);
    }

    public void timePicker() {
        Calendar now = Calendar.getInstance();
        // 24-hour mode, starting at the current time; the result goes to row 0.
        new TimePickerDialog(this, (view, hour, minute) ->
                setRow(0, time(hour, minute)),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
    }

    public void dataPicker() {
        Calendar now = Calendar.getInstance();
        // Starts at today; the chosen date goes to row 1.
        new DatePickerDialog(this, (view, year, month, day) ->
                setRow(1, date(year, month, day)),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** The typed place goes into every 地点 row. */
    public void addrPicker() {
        // Prefilled with row 3's current place.
        new InputDialog(this).setDialogTitle(PLACE).setDialogHint("请输入地点").setDialogContent(rows.get(3).getDes())
                .setOnSureListener((dialog, content) -> {
                    // Empty input keeps the dialog open with a fail tip; only non-empty text
                    // dismisses it and is written.
                    if (TextUtils.isEmpty(content)) {
                        showErrorTip(findViewById(R.id.topBar), "地点不能为空！");
                        return;
                    }
                    dialog.dismiss();
                    // Writes every row titled PLACE, so both index 3 and index 4 for type 7.
                    for (int i = 0; i < rows.size(); i++) {
                        if (PLACE.equals(rows.get(i).getTitle())) {
                            setRow(i, content);
                        }
                    }
                }).show();
    }

    /** A short fail tip, gone after 1.5 s. */
    public void showErrorTip(View view, String message) {
        QMUITipDialog tip = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(message)
                .create();
        tip.show();
        // The dismiss is queued on the given view's message queue, here the top bar's.
        view.postDelayed(tip::dismiss, 1500);
    }
}
