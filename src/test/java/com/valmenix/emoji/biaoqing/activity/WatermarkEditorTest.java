/*
 * Drives the list of watermark rows in WatermarkEditorActivity, which is started with a type extra
 * that picks the layout. Tapping a row opens a dialog. A content row opens a text dialog with an
 * input and a confirm button, and in type 7 rows 0 and 1 open a time picker and a date picker.
 * confirm fills the input and taps the button. The test then reads the row's text and the matching
 * preview view.
 */
package com.valmenix.emoji.biaoqing.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.valmenix.emoji.biaoqing.R;
import com.valmenix.emoji.biaoqing.ScreenTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The watermark rows edited through the InitData listeners and the editor's pickers. */
public class WatermarkEditorTest extends ScreenTestBase {

    private WatermarkEditorActivity editor(int type) {
        return start(WatermarkEditorActivity.class, new Intent(app, WatermarkEditorActivity.class).putExtra("type", type));
    }

    /**
     * Taps the row and returns the latest dialog shown, which is the one that tap opened.
     */
    private static Dialog tapRow(WatermarkEditorActivity editor, int position) {
        tapItem(editor.findViewById(R.id.recyclerView), position);
        return ShadowDialog.getLatestDialog();
    }

    private void confirm(Dialog dialog, String text) {
        ((EditText) dialog.findViewById(R.id.et_content)).setText(text);
        dialog.findViewById(R.id.tv_sure).performClick();
        // Runs any work the confirm posted before the checks read the views.
        idle(0);
    }

    /**
     * Reads a row's value column; the row must be laid out to have a view holder.
     */
    private static String row(WatermarkEditorActivity editor, int position) {
        RecyclerView list = editor.findViewById(R.id.recyclerView);
        TextView des = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_item2);
        return des.getText().toString();
    }

    private static String text(WatermarkEditorActivity editor, int id) {
        return ((TextView) editor.findViewById(id)).getText().toString();
    }

    @Test
    public void contentIsEditedInItsRowAndPreviewButNeverEmptied() {
        WatermarkEditorActivity editor = editor(4);
        Dialog dialog = tapRow(editor, 2);
        assertEquals(row(editor, 2), ((EditText) dialog.findViewById(R.id.et_content)).getText().toString());

        // An empty text keeps the dialog open and shows a tip dialog instead.
        confirm(dialog, "");
        assertTrue(dialog.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof QMUITipDialog);

        confirm(dialog, "你好");
        assertFalse(dialog.isShowing());
        assertEquals("你好", row(editor, 2));
        assertEquals("你好", text(editor, R.id.tv_content5));
    }

    @Test
    public void typeSevenEditsTheCompanyLine() {
        WatermarkEditorActivity editor = editor(7);
        confirm(tapRow(editor, 2), "ACME");
        // Type 7 shows the entered name after a fixed label in its company line.
        assertEquals("公司名称：ACME", text(editor, R.id.tv_company8));
    }

    @Test
    public void pickersSetTimeDateAndEveryPlaceRow() {
        WatermarkEditorActivity editor = editor(7);
        TimePickerDialog time = (TimePickerDialog) tapRow(editor, 0);
        // An hour of 8 and a minute of 5 are shown with leading zeros, as 08:05.
        time.updateTime(8, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        DatePickerDialog date = (DatePickerDialog) tapRow(editor, 1);
        // Months are zero-based, so 0 is the first month, shown as 01 in the row.
        date.updateDate(2024, 0, 31);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Editing row 4 also fills row 3, so both rows show the same place.
        confirm(tapRow(editor, 4), "北京");
        idle(0);
        assertEquals("08:05", row(editor, 0));
        assertEquals("2024-01-31", row(editor, 1));
        assertEquals("北京", row(editor, 3));
        assertEquals("北京", row(editor, 4));
    }
}
