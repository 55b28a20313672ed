/*
 * Shows a feedback screen with a top bar whose back button closes it and whose submit button only
 * thanks the user and closes, with a small banner below; nothing typed on the screen is read here.
 */
package com.valmenix.emoji.biaoqing.activity

import android.widget.Toast
import com.valmenix.emoji.biaoqing.R
import com.valmenix.emoji.biaoqing.ad.AdActivity
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class FeedbackActivity : AdActivity() {

    override fun init() {
        val topBar = findViewById<QMUITopBarLayout>(R.id.topBar)
        topBar.setTitle("给点意见")
        topBar.addLeftImageButton(
            R.mipmap.back_icon,
            R.id.top_bar_left_image
        ).setOnClickListener {
            finish()
        }
        // Submitting reads no input; it shows the long toast and calls finish, so both top-bar
        // buttons end the screen.
        topBar.addRightTextButton("提交", R.id.top_bar_right_text).setOnClickListener {
            Toast.makeText(this, "谢谢您的宝贵意见~", Toast.LENGTH_LONG).show()
            finish()
        }

        showSecondPage_SmallBanner(findViewById(R.id.bannerView))
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_feedback
    }
}
