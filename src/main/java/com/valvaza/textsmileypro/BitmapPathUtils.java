/*
 * Builds Android Path outlines for rectangles with only some corners rounded, and crops a bitmap
 * to a target aspect ratio before scaling it. A four-bit corner mask picks the rounded corners.
 * The shorter createRoundRectPath overloads fill in an origin and an equal radius, then pass on to
 * the seven-argument version; centerCrop does not use the path code.
 */
package com.valvaza.textsmileypro;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * 圆角路径与居中裁剪工具
 */
public class BitmapPathUtils {

    /**
     * Single-corner bits are 8 top left, 4 top right, 2 bottom left and 1 bottom right. The
     * numbered masks are their sums, so 15 rounds all four corners and 12 rounds only the top two.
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

    public static Path createRoundRectPath(int width, int height, float radius, int cornersMask) {
        return createRoundRectPath(0, 0, width, height, radius, cornersMask);
    }

    public static Path createRoundRectPath(int left, int top, int right, int bottom, float radius, int cornersMask) {
        return createRoundRectPath(left, top, right, bottom, radius, radius, cornersMask);
    }

    /**
     * Draws the full rounded rectangle, then adds an rx by ry rectangle over each corner whose bit
     * is clear. Both shapes wind counter-clockwise, so the default winding fill merges them and
     * that corner fills out square.
     */
    public static Path createRoundRectPath(int left, int top, int right, int bottom, float rx, float ry, int cornersMask) {
        Path path = new Path();
        RectF rect = new RectF(left, top, right, bottom);
        path.addRoundRect(rect, rx, ry, Path.Direction.CCW);
        // 标识位为0的角补成直角
        if ((cornersMask & CORNER_TOP_LEFT) == 0) {
            path.addRect(left, top, left + rx, top + ry, Path.Direction.CCW); // top left
        }
        if ((cornersMask & CORNER_TOP_RIGHT) == 0) {
            path.addRect(right - rx, top, right, top + ry, Path.Direction.CCW); // top right
        }
        if ((cornersMask & CORNER_BOTTOM_LEFT) == 0) {
            path.addRect(left, bottom - ry, left + rx, bottom, Path.Direction.CCW); // bottom left
        }
        if ((cornersMask & CORNER_BOTTOM_RIGHT) == 0) {
            path.addRect(right - rx, bottom - ry, right, bottom, Path.Direction.CCW); // bottom right
        }
        return path;
    }

    public static Bitmap centerCrop(Bitmap bitmap, int toW, int toH) {
        int fromW = bitmap.getWidth();
        int fromH = bitmap.getHeight();

        int newW = fromW;
        int newH = fromH;
        int x = 0;
        int y = 0;
        // Compares aspect ratios by cross-multiplying, so the test stays in integers. Example
        // 400x300 to 100x100: 40000 is not below 30000, so the else branch keeps full height, newW
        // becomes 300, x becomes 50, and both scales become 100/300.
        if (fromW * toH < fromH * toW) {
            newH = toH * fromW / toW;
            y = (fromH - newH) / 2;
        } else {
            newW = toW * fromH / toH;
            x = (fromW - newW) / 2;
        }
        Matrix matrix = new Matrix();
        final float scaleW = toW * 1.0f / newW;
        final float scaleH = toH * 1.0f / newH;
        matrix.setScale(scaleW, scaleH);
        return Bitmap.createBitmap(bitmap, x, y, newW, newH, matrix, true);
    }


}
