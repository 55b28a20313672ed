/*
 * Handles confirmation of the content dialog opened from row 2 by InitData5ItemClickListener,
 * reaching the activity and adapter through that owner. Null or empty input only shows an error
 * tip, and the dialog stays open. Other input closes the dialog and puts the text in the row's des
 * and in tv_content6.
 */
package com.valmenix.emoji.biaoqing.activity

import android.widget.TextView

import com.valmenix.emoji.biaoqing.R
import com.valmenix.emoji.biaoqing.view.InputDialog
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class InitData5SureListener(private val owner: InitData5ItemClickListener, private val position: Int) :
    InputDialog.OnSureListener {
    override fun onSureClick(dialog: InputDialog?, content: String?) {
        if (content.isNullOrEmpty()) {
            owner.activity.showErrorTip(
                owner.activity.findViewById<QMUITopBarLayout>(R.id.topBar),
                "自定义内容不能为空！"
            )
        } else {
            QMUIKeyboardHelper.hideKeyboard(owner.activity.findViewById<QMUITopBarLayout>(R.id.topBar))
            dialog?.dismiss()
            owner.adapter.getItem(position).des = content
            // Redraws only this row, so the list shows the new des.
            owner.adapter.notifyItemChanged(position)
            val tvContentNotify = owner.activity.findViewById<TextView>(R.id.tv_content6)
            tvContentNotify.text = content
        }
    }
}
