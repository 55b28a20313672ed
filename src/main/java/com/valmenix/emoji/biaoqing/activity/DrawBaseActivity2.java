/*
 * Drawing screen that paints over a picture; the picture's file path and the starting tool arrive
 * as intent extras. The board must be sized to the measured layout, so init starts a Timer whose
 * ticks post messages to a main-thread Handler. The first tick that finds drawLayout with a
 * nonzero width stops the timer, scales the picture to the layout, sizes the board to match and
 * creates the drawing tools. After that, the tool buttons swap the painter, and the save button
 * writes the board's bitmap and closes the screen.
 */
package com.valmenix.emoji.biaoqing.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jarlen.photoedit.operate.OperateUtils;
import cn.jarlen.photoedit.scrawl.DrawAttribute;
import cn.jarlen.photoedit.scrawl.DrawingBoardView;
import cn.jarlen.photoedit.scrawl.ScrawlTools;

import com.valmenix.emoji.biaoqing.R;
import com.valmenix.emoji.biaoqing.ad.AdActivity;
import com.valmenix.emoji.biaoqing.util.ImageUtils;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.Timer;
import java.util.TimerTask;

public class DrawBaseActivity2 extends AdActivity {

    @BindView(R.id.back)
    QMUIAlphaImageButton back;

    @BindView(R.id.qb)
    TextView qb;
    @BindView(R.id.msk)
    TextView msk;
    @BindView(R.id.ib_save)
    ImageView ib_save;
    private DrawingBoardView drawView;

    /**
     * File path from the camera_path extra; it is decoded once the layout has been measured.
     */
    String mPath;
    private LinearLayout drawLayout;
    /**
     * From the type extra: 3 clicks qb and 4 clicks msk once the board is ready. Any other value,
     * including the default 0, keeps the default painter.
     */
    int type;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_draw_base;
    }

    @Override
    protected void init() {
        back.setOnClickListener(view -> {
            finish();
        });
        Intent intent = getIntent();
        mPath = intent.getStringExtra("camera_path");
        type = intent.getIntExtra("type", 0);
        // The first tick comes after 10 ms, then one every second. Ticks are handled on the main
        // thread, which is busy running init, so drawView and drawLayout below are assigned before
        // any tick is processed.
        timer.schedule(task, 10, 1000);
        drawView = findViewById(R.id.drawView);
        drawLayout = findViewById(R.id.drawLayout);
    }

    //修改背景大小
    private void compressed() {
        OperateUtils compressionTools = new OperateUtils(this);
        Bitmap bitmap = BitmapFactory.decodeFile(mPath);
        // Scales the decoded picture to fit drawLayout; the board then gets exactly the scaled
        // bitmap's width and height.
        Bitmap bmp = compressionTools.compressionFiller(bitmap, drawLayout);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(bmp.getWidth(), bmp.getHeight());
        drawView.setLayoutParams(params);

        casualWaterUtil = new ScrawlTools(this, drawView, bmp);
        //初始化画笔

        Bitmap decodeResource = BitmapFactory.decodeResource(DrawBaseActivity2.this.getResources(),
                R.drawable.crayon);
        // Default tool after setup: the crayon image with PEN_WATER status and the same color
        // value the tool buttons use.
        casualWaterUtil.creatDrawPainter(DrawAttribute.DrawStatus.PEN_WATER,
                decodeResource, -5392195);
    }

    private void save() {

    }

    ScrawlTools casualWaterUtil = null;

    /**
     * Runs on the main looper, so measuring and board setup happen on the UI thread even though
     * the ticks come from the Timer thread.
     */
    final Handler myHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // A width of 0 means the layout is not measured yet, so this tick is skipped and
                // the next one, a second later, tries again.
                if (drawLayout.getWidth() == 0) {
                    return;
                }
                timer.cancel();
                compressed();

                switch (type) {
                    case 3:
                        // performClick goes through the click listener bound to qb, so the
                        // starting tool is chosen the same way as by a tap.
                        qb.performClick();
                        break;
                    case 4:
                        msk.performClick();
                        break;
                }
            }


        }
    };
    Timer timer = new Timer();
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            // Runs on the Timer's own thread, so it only sends message 1 and leaves all view work
            // to myHandler.
            Message message = new Message();
            message.what = 1;
            myHandler.sendMessage(message);
        }
    };

    @Override
    protected void onDestroy() {
        // Stops the ticks if the screen closes before drawLayout was measured, and drops a tick
        // already posted, so the board is never set up for a closed screen.
        timer.cancel();
        myHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @OnClick({R.id.ib_save, R.id.qb, R.id.msk, R.id.xpc, R.id.tvxx})
    public void onViewClick(View v) {
        // Before the first tick has created the tools, a tap does nothing.
        if (casualWaterUtil == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.qb://铅笔

                Bitmap decodeResource = BitmapFactory.decodeResource(DrawBaseActivity2.this.getResources(),
                        R.drawable.marker);
                casualWaterUtil.creatDrawPainter(DrawAttribute.DrawStatus.PEN_WATER,
                        decodeResource, -5392195);

                break;
            case R.id.msk://面刷

                Bitmap crayon = BitmapFactory.decodeResource(DrawBaseActivity2.this.getResources(),
                        R.drawable.crayon);
                casualWaterUtil.creatDrawPainter(DrawAttribute.DrawStatus.PEN_CRAYON,
                        crayon, -5392195);
                break;
            case R.id.xpc://橡皮
                Bitmap eraser = BitmapFactory.decodeResource(DrawBaseActivity2.this.getResources(),
                        R.drawable.eraser);
                casualWaterUtil.creatDrawPainter(DrawAttribute.DrawStatus.PEN_ERASER,
                        eraser, -5392195);
                break;
            case R.id.tvxx://印章
                int[] stamp = new int[]{R.drawable.stamp0star, R.drawable.stamp1star, R.drawable.stamp2star,
                        R.drawable.stamp3star};

                casualWaterUtil.creatStampPainter(DrawAttribute.DrawStatus.PEN_STAMP,
                        stamp, Color.GREEN);
                break;
            case R.id.ib_save://保存图片

                // Writes the current board bitmap as a JPEG, shows the success toast and closes
                // the screen.
                ImageUtils.saveBitmapJPG(this, casualWaterUtil.getBitmap());
                Toast.makeText(DrawBaseActivity2.this, "保存成功~", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }
}
