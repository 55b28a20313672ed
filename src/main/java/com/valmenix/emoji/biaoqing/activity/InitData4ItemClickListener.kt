/*
 * Routes taps on the watermark editor's list by row position. Rows 0, 1 and 3 open the activity's
 * time, date and address pickers. Row 2 opens a content InputDialog answered by
 * InitData4SureListener, which reads this listener's public activity and adapter.
 */
package com.valmenix.emoji.biaoqing.activity

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.valmenix.emoji.biaoqing.adapter.WatermarkEditorAdapter
import com.valmenix.emoji.biaoqing.view.InputDialog

class InitData4ItemClickListener(val activity: WatermarkEditorActivity, val adapter: WatermarkEditorAdapter) : OnItemClickListener {
    override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Positions other than 0 to 3 match no branch, so the tap does nothing.
        when (position) {
            0 -> {//时间
                activity.timePicker()
            }
            1 -> {//日期
                activity.dataPicker()
            }
            // The sure listener keeps this position so it writes back to the same row.
            2 -> {//内容
                // Its des prefills the dialog.
                InputDialog(activity).setDialogTitle("内容").setDialogHint("请输入自定义内容").setDialogContent(adapter.getItem(position).des).setOnSureListener(InitData4SureListener(this,position)).show()
            }
            3 -> {//地点
                activity.addrPicker()
            }
        }
    }

}
