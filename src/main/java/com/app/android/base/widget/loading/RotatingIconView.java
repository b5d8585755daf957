/*
 * Spinner icon, tinted with the loading colour, that turns its drawable 30 degrees per frame while
 * attached to a window. Each onDraw rotates the canvas about the view centre, draws the drawable
 * centred at its intrinsic size, and advances the angle. While attached, it then schedules the
 * next frame 40 ms later.
 */
package com.app.android.base.widget.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.valvaza.textsmileypro.AppResources;

public class RotatingIconView extends ImageView {
    private int rotationAngle = 0;
    private boolean animating = false;
    private static final long frameDelayMs = 40;

    public RotatingIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorFilter( getResources().getColor(AppResources.ColorIds.loadingColor), PorterDuff.Mode.SRC_IN);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.rotate(rotationAngle, getWidth() / 2, getHeight() / 2);
        // The null check lets the loop keep running with no image, drawing nothing.
        if (getDrawable() != null) {
            int left = ( getWidth() - getDrawable().getIntrinsicWidth() ) / 2;
            int top = ( getHeight() - getDrawable().getIntrinsicHeight() ) / 2;
            int right = left + getDrawable().getIntrinsicWidth();
            int bottom = top + getDrawable().getIntrinsicHeight();
            getDrawable().setBounds(left, top, right, bottom);
            getDrawable().draw(canvas);
        }
        canvas.restore();
        // Integer angle wraps at 360: 330 + 30 gives 0.
        rotationAngle = (rotationAngle + 30) % 360;
        if (animating) {
            postInvalidateDelayed(frameDelayMs);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animating = true;
        // Starts the redraw loop; each onDraw reschedules the next frame until detach clears the
        // flag.
        postInvalidateDelayed(frameDelayMs);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animating = false;
    }
}
