/*
 * Stand-in for the photoedit library's ScrawlTools (not served by any registry): sets the board's
 * picture and painters, and returns the picture with the drawing over it.
 */
package cn.jarlen.photoedit.scrawl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

public class ScrawlTools {
    private final Context context;
    private final DrawingBoardView board;

    public ScrawlTools(Context context, DrawingBoardView board, Bitmap picture) {
        this.context = context;
        this.board = board;
        board.setPicture(picture);
    }

    /** The brush image sets the stroke width: a quarter of its width, the eraser's twice that. */
    public void creatDrawPainter(DrawAttribute.DrawStatus status, Bitmap brush, int color) {
        float width = Math.max(4, brush.getWidth() / 4f);
        board.setPen(status, status == DrawAttribute.DrawStatus.PEN_ERASER ? width * 2 : width, color);
    }

    public void creatStampPainter(DrawAttribute.DrawStatus status, int[] stampIds, int color) {
        Bitmap[] stamps = new Bitmap[stampIds.length];
        for (int i = 0; i < stampIds.length; i++) {
            stamps[i] = BitmapFactory.decodeResource(context.getResources(), stampIds[i]);
        }
        board.setStamps(stamps);
    }

    public Bitmap getBitmap() {
        Bitmap result = board.getPicture().copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(result).drawBitmap(board.getDrawing(), 0, 0, null);
        return result;
    }
}
