/*
 * Routes taps on the watermark editor's list by row position. Rows 0 and 1 open the activity's
 * time and date pickers, and rows 3 and 4 both open the address picker. Row 2 opens a company-name
 * InputDialog answered by InitData7SureListener, which reads this listener's public activity and
 * adapter.
 */
package com.valmenix.emoji.biaoqing.activity

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.valmenix.emoji.biaoqing.adapter.WatermarkEditorAdapter
import com.valmenix.emoji.biaoqing.view.InputDialog

class InitData7ItemClickListener(val activity: WatermarkEditorActivity, val adapter: WatermarkEditorAdapter) : OnItemClickListener {
    override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Positions other than 0 to 4 match no branch, so the tap does nothing.
        when (position) {
            0 -> {//时间
                activity.timePicker()
            }
            1 -> {//日期
                activity.dataPicker()
            }
            // The sure listener keeps this position so it writes back to the same row.
            2 -> {//公司名称
                // Its des prefills the dialog.
                InputDialog(activity).setDialogTitle("公司名称").setDialogHint("请输入公司名称").setDialogContent(adapter.getItem(position).des).setOnSureListener(InitData7SureListener(this,position)).show()
            }
            3 -> {//地点
                activity.addrPicker()
            }
            4 -> {//地点
                activity.addrPicker()
            }
        }
    }
}
