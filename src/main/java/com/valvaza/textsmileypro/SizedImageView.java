/*
 * Image view that can fix its measured size to an aspect ratio and that catches exceptions from
 * setting and drawing images. When both aspect values are positive, an exact width sets the
 * height, otherwise an exact height sets the width, and otherwise the width size is used to derive
 * the height. When either value is -1 or not positive, the parent's specs pass through unchanged.
 * The aspect setters only store values and request no layout.
 */
package com.valvaza.textsmileypro;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class SizedImageView extends ImageView {
    protected int aspectWidth = -1;

    protected int aspectHeight = -1;

    public SizedImageView(Context context) {
        super(context);
    }

    public SizedImageView(Context context, int aspectWidth, int aspectHeight) {
        super(context);
        this.aspectWidth = aspectWidth;
        this.aspectHeight = aspectHeight;
    }

    public SizedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, AppResources.StyleableIds.SizedImageView);
        aspectWidth = a.getInt(AppResources.StyleableIds.SizedImageView_aspectWidth, -1);
        aspectHeight = a.getInt(AppResources.StyleableIds.SizedImageView_aspectHeight, -1);
        a.recycle();
    }

    public void setAspectRatio(int aspectWidth, int aspectHeight) {
        this.aspectWidth = aspectWidth;
        this.aspectHeight = aspectHeight;
    }

    public void setImageBitmapSafely(Bitmap bmp, String key) {
        try {
            // Any exception from the framework call is caught and dropped, here and in
            // setImageDrawable, setImageURI and onDraw, so the caller sees no failure.
            super.setImageBitmap(bmp);
        } catch (Exception e) {
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        try {
            super.setImageDrawable(drawable);
        } catch (Exception e) {
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        try {
            super.setImageURI(uri);
        } catch (Exception e) {
        }
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (aspectHeight > 0 && aspectWidth > 0) {
            if (widthMode == MeasureSpec.EXACTLY) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightFromWidth(width),
                        MeasureSpec.EXACTLY);
            } else if (heightMode == MeasureSpec.EXACTLY) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthFromHeight(height),
                        MeasureSpec.EXACTLY);
            } else {
                // With neither dimension exact, the width spec's size is still used, even when it
                // is only an upper limit.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightFromWidth(width),
                        MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    protected int widthFromHeight(int height) {
        // Multiplication comes before integer division, so the result is truncated; for example,
        // 100 * 4 / 3 gives 133.
        return height * aspectWidth / aspectHeight;
    }

    protected int heightFromWidth(int width) {
        // For example, a 16:9 ratio with an exact width of 320 gives 320 * 9 / 16 = 180.
        return width * aspectHeight / aspectWidth;
    }

    public int getAspectWidth() {
        return aspectWidth;
    }

    public int getAspectHeight() {
        return aspectHeight;
    }

    public void setAspectWidth(int aspectWidth) {
        this.aspectWidth = aspectWidth;
    }

    public void setAspectHeight(int aspectHeight) {
        this.aspectHeight = aspectHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (Exception e) {

        }
    }


}
