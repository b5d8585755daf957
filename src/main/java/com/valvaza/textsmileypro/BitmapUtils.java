/*
 * Bitmap helpers that mask an image to an oval or to a rectangle with chosen rounded corners. Each
 * one paints a shape first, then composites the source over it with a Porter-Duff mode. The
 * roundBitmap overloads fill in defaults one at a time (SRC_IN, black, -1) before the six-argument
 * version, which builds its mask through createRoundRectPath. The corner-path and center-crop code
 * repeats the path utility class, and a small helper clears a drawable's color filter when
 * pressed.
 */
package com.valvaza.textsmileypro;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class BitmapUtils {

    /**
     * 圆形裁剪
     */
    public static Bitmap circleCrop(final Bitmap source) {
        // ARGB_8888 lets pixels outside the oval stay fully transparent. The output keeps the
        // source size, so a non-square source gives an ellipse, not a circle.
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, source.getWidth(), source.getHeight());
        RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        //绘制圆形
        paint.setColor(Color.BLACK);
        // The mask must be on the canvas before the bitmap is drawn, because SRC_IN keeps source
        // pixels only where the destination already has coverage.
        canvas.drawOval(rectF, paint);
        //取交集
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        //然后把原来的bitmap画在上面
        canvas.drawBitmap(source, rect, rect, paint);
        return output;
    }

    /**
     * 圆角裁剪
     **/
    public static Bitmap roundBitmap(final Bitmap source, int radius, int cornersMask) {
        return roundBitmap(source, radius, cornersMask, PorterDuff.Mode.SRC_IN);
    }

    public static Bitmap roundBitmap(final Bitmap source, int radius, int cornersMask, PorterDuff.Mode mode) {
        return roundBitmap(source, radius, cornersMask, mode, Color.BLACK);
    }

    public static Bitmap roundBitmap(final Bitmap source, int radius, int cornersMask, PorterDuff.Mode mode, int color) {
        return roundBitmap(source, radius, cornersMask, mode, color, -1);
    }

    /**
     * @param radius      圆角半径
     * @param cornersMask 圆角位置标识位组合
     * @param colorBg     绘制圆角遮罩所用的颜色
     * @param colorStroke 未使用
     */
    public static Bitmap roundBitmap(final Bitmap source, int radius, int cornersMask, PorterDuff.Mode mode, int colorBg, int colorStroke) {
        // Under the default SRC_IN, each output pixel takes the source color scaled by the mask
        // alpha, so only colorBg's alpha matters and a translucent colorBg makes the image
        // translucent.
        int width = source.getWidth();
        int height = source.getHeight();
        // The mask spans the whole bitmap from the origin with one radius on both axes, measured
        // in pixels.
        Path path = createRoundRectPath(width, height, radius, cornersMask);

        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        // 绘制圆角矩形
        paint.setColor(colorBg);
        canvas.drawPath(path, paint);
        // 绘制图片相交部分
        paint.setXfermode(new PorterDuffXfermode(mode));
        // The source is drawn unscaled at the origin against the mask just painted. Wherever the
        // path left the canvas transparent, SRC_IN leaves the output transparent.
        canvas.drawBitmap(source, 0, 0, paint);

        return output;
    }


    /**
     * 圆角矩形路径
     */
    public static Path createRoundRectPath(int width, int height, float radius, int cornersMask) {
        return createRoundRectPath(0, 0, width, height, radius, cornersMask);
    }

    /**
     * @param cornersMask 圆角位置标识位组合
     */
    public static Path createRoundRectPath(int left, int top, int right, int bottom, float radius, int cornersMask) {
        return createRoundRectPath(left, top, right, bottom, radius, radius, cornersMask);
    }

    /**
     * These are the same corner bits as in the path utility class. cornersMask reaches the path
     * builder unchanged, so either set of constants gives the same result.
     */
    public static final int CORNER_BOTTOM_RIGHT = 1;
    public static final int CORNER_BOTTOM_LEFT = 2;
    public static final int CORNER_MASK_3 = 3;
    public static final int CORNER_TOP_RIGHT = 4;
    public static final int CORNER_MASK_5 = 5;
    public static final int CORNER_MASK_6 = 6;
    public static final int CORNER_MASK_7 = 7;
    public static final int CORNER_TOP_LEFT = 8;
    public static final int CORNER_MASK_9 = 9;
    public static final int CORNER_MASK_10 = 10;
    public static final int CORNER_MASK_11 = 11;
    public static final int CORNER_MASK_12 = 12;
    public static final int CORNER_MASK_13 = 13;
    public static final int CORNER_MASK_14 = 14;
    public static final int CORNER_MASK_15 = 15;

    /**
     * @param left            左侧边框距离
     * @param top             顶部边款距离
     * @param right           右侧边框距离
     * @param bottom          底部边框距离
     * @param rx              左右圆角弧度
     * @param ry              上下圆角弧度
     * @param cornersMaskFlag 圆角位置标识位，为0的角画成直角（8左上、4右上、2左下、1右下）
     */
    public static Path createRoundRectPath(int left, int top, int right, int bottom, float rx,
                                           float ry, int cornersMaskFlag) {
        // Draws the rounded shape, then patches square corners on top. For example, mask 3 (bits 2
        // and 1) rounds only the bottom corners and squares both top ones.
        Path path = new Path();
        RectF rect = new RectF(left, top, right, bottom);
        path.addRoundRect(rect, rx, ry, Path.Direction.CCW);
        if ((cornersMaskFlag & CORNER_TOP_LEFT) == 0) {
            path.addRect(left, top, left + rx, top + ry, Path.Direction.CCW);
        }
        if ((cornersMaskFlag & CORNER_TOP_RIGHT) == 0) {
            path.addRect(right - rx, top, right, top + ry, Path.Direction.CCW);
        }
        if ((cornersMaskFlag & CORNER_BOTTOM_LEFT) == 0) {
            path.addRect(left, bottom - ry, left + rx, bottom, Path.Direction.CCW);
        }
        if ((cornersMaskFlag & CORNER_BOTTOM_RIGHT) == 0) {
            path.addRect(right - rx, bottom - ry, right, bottom, Path.Direction.CCW);
        }
        return path;
    }

    public static Bitmap centerCrop(final Bitmap source, int width, int height) {
        int fromW = source.getWidth();
        int fromH = source.getHeight();

        int newW = fromW;
        int newH = fromH;

        //裁剪偏移量
        int x = 0;
        int y = 0;
        // Example 300x400 to 100x100: 30000 is below 40000, so newH is 300 and y is 50. That crops
        // 50 rows from the top and from the bottom before a uniform 1/3 scale, and createBitmap
        // applies the crop and the matrix in one call.
        if (fromW * height < fromH * width) {
            newH = height * fromW / width;
            y = (fromH - newH) / 2;
        } else {
            newW = width * fromH / height;
            x = (fromW - newW) / 2;
        }
        Matrix matrix = new Matrix();
        float scaleW = (1f * width) / newW;
        float scaleH = (1f * height) / newH;
        matrix.setScale(scaleW, scaleH);
        return Bitmap.createBitmap(source, x, y, newW, newH, matrix, true);
    }

    /**
     * 按下状态时清除Drawable的颜色过滤
     */
    public static void clearDrawableTint(Drawable needTintedDrawable, boolean isPressed) {
        // Clears the filter only while pressed. When not pressed, the drawable is left exactly as
        // it is.
        if (needTintedDrawable == null) {
            return;
        }
        if (isPressed) {
            needTintedDrawable.clearColorFilter();
        }
    }


}
