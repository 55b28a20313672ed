/*
 * Stand-in for the photoedit library's drawing board (not served by any registry): shows the
 * picture with a drawing layer over it. Touch strokes draw on that layer with the current painter,
 * a stamp draws its image where touched, and the eraser clears the layer so the picture shows again.
 */
package cn.jarlen.photoedit.scrawl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class DrawingBoardView extends View {
    private Bitmap picture;
    private Bitmap drawing;
    private Canvas drawingCanvas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap[] stamps;
    private int nextStamp;
    private float lastX;
    private float lastY;

    public DrawingBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    void setPicture(Bitmap picture) {
        this.picture = picture;
        drawing = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        drawingCanvas = new Canvas(drawing);
        invalidate();
    }

    void setPen(DrawAttribute.DrawStatus status, float width, int color) {
        stamps = null;
        paint.setStrokeWidth(width);
        paint.setColor(color);
        paint.setAlpha(status == DrawAttribute.DrawStatus.PEN_CRAYON ? 0x99 : 0xFF);
        paint.setXfermode(status == DrawAttribute.DrawStatus.PEN_ERASER
                ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
    }

    void setStamps(Bitmap[] stamps) {
        this.stamps = stamps;
        paint.setXfermode(null);
    }

    Bitmap getPicture() {
        return picture;
    }

    Bitmap getDrawing() {
        return drawing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (drawingCanvas == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        if (stamps != null) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Bitmap stamp = stamps[nextStamp++ % stamps.length];
                drawingCanvas.drawBitmap(stamp, x - stamp.getWidth() / 2f, y - stamp.getHeight() / 2f, null);
            }
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            drawingCanvas.drawPoint(x, y, paint);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
            drawingCanvas.drawLine(lastX, lastY, x, y, paint);
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (picture != null) {
            canvas.drawBitmap(picture, 0, 0, null);
            canvas.drawBitmap(drawing, 0, 0, null);
        }
    }
}
