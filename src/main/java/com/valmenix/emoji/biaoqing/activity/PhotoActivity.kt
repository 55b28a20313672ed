/*
 * Shows the photo held in the shared ThisUtils.currentPhoto bitmap and offers three actions:
 * retake, save and share. Retake recycles and clears that shared bitmap before closing. Save and
 * share both request storage permission through MyPermissionsUtils and write the bitmap as a JPG
 * with ImageUtils; share then passes the written path to FileUtils. A local isSave flag links the
 * two, so after a share has written the file, save only confirms and closes without writing again.
 */
package com.valmenix.emoji.biaoqing.activity

import android.Manifest
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.valmenix.emoji.biaoqing.R
import com.valmenix.emoji.biaoqing.ad.AdActivity
import com.valmenix.emoji.biaoqing.util.FileUtils
import com.valmenix.emoji.biaoqing.util.ImageUtils
import com.valmenix.emoji.biaoqing.util.MyPermissionsUtils
import com.valmenix.emoji.biaoqing.util.ThisUtils
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView

class PhotoActivity : AdActivity() {

    override fun init() {
        // 检测拍照是否存在;
        if (ThisUtils.currentPhoto == null) {
            Toast.makeText(this, "拍摄失败！", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        showSecondPage_SmallBanner(findViewById(R.id.bannerView))

        val ivPhoto = findViewById<ImageView>(R.id.iv_photo)
        ivPhoto.setImageBitmap(ThisUtils.currentPhoto)

        val qtvReShoot = findViewById<QMUIAlphaTextView>(R.id.qtv_rephotograph)
        qtvReShoot.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                try {
                    // The catch keeps a failure while freeing the bitmap from blocking finish;
                    // clearing the field stops later code from using a recycled bitmap.
                    if (ThisUtils.currentPhoto != null) {
                        ThisUtils.currentPhoto.recycle()
                        ThisUtils.currentPhoto = null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                finish()
            }
        })

        // Both click listeners below capture this flag; only the share path sets it, letting save
        // skip writing a second copy.
        var isSave: Boolean = false

        //保存
        val qtvSave = findViewById<QMUIAlphaTextView>(R.id.qtv_save)
        qtvSave.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // 保存图片
                if (!isSave) {
                    MyPermissionsUtils.requestPermissionsTurn(this@PhotoActivity,
                        object : MyPermissionsUtils.HavePermissionListener {
                            override fun havePermission() {
                                ImageUtils.saveBitmapJPG(
                                    this@PhotoActivity,
                                    ThisUtils.currentPhoto
                                )
                                Toast.makeText(this@PhotoActivity, "保存成功~", Toast.LENGTH_SHORT).show()
                                finish()
                            }
                        }, Manifest.permission.MANAGE_EXTERNAL_STORAGE
                    )
                } else {
                    Toast.makeText(this@PhotoActivity, "保存成功~", Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        })

        //分享
        val qtvShare = findViewById<QMUIAlphaTextView>(R.id.qtv_share)
        qtvShare.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // 保存图片
                MyPermissionsUtils.requestPermissionsTurn(this@PhotoActivity,
                    object : MyPermissionsUtils.HavePermissionListener {
                        override fun havePermission() {
                            isSave = true
                            // 保存图片
                            val path = ImageUtils.saveBitmapJPG(
                                this@PhotoActivity,
                                ThisUtils.currentPhoto
                            )
                            // The path returned by saveBitmapJPG is what gets shared; the screen
                            // stays open, so the user can still save or retake.
                            FileUtils.shareFile(this@PhotoActivity,path)
                        }
                    }, Manifest.permission.MANAGE_EXTERNAL_STORAGE
                )
            }
        })

    }

    override fun getContentViewId(): Int {
        return R.layout.activity_photo;
    }


}
