/*
 * Handles confirmation of the company-name dialog opened by InitData7ItemClickListener, reaching
 * the activity and adapter through that owner. Null or empty input shows an error tip and keeps
 * the dialog open. Other input closes the dialog, stores the text as the row's des and shows it in
 * tv_company8.
 */
package com.valmenix.emoji.biaoqing.activity

import android.widget.TextView

import com.valmenix.emoji.biaoqing.R
import com.valmenix.emoji.biaoqing.view.InputDialog
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class InitData7SureListener(private val owner: InitData7ItemClickListener, private val position: Int) :
    InputDialog.OnSureListener {
    override fun onSureClick(dialog: InputDialog?, content: String?) {
        if (content.isNullOrEmpty()) {
            owner.activity.showErrorTip(
                owner.activity.findViewById<QMUITopBarLayout>(R.id.topBar),
                "公司名称不能为空！"
            )
        } else {
            QMUIKeyboardHelper.hideKeyboard(owner.activity.findViewById<QMUITopBarLayout>(R.id.topBar))
            dialog?.dismiss()
            owner.adapter.getItem(position).des = content
            // Redraws only this row, so the list shows the new des.
            owner.adapter.notifyItemChanged(position)
            val tvContentNotify = owner.activity.findViewById<TextView>(R.id.tv_company8)
            // Reads des back after it was set above. For example, title "A" and des "B" show as
            // "A：B", joined by a full-width colon.
            tvContentNotify.text = "${owner.adapter.getItem(position).title}：${owner.adapter.getItem(position).des}"
        }
    }
}
