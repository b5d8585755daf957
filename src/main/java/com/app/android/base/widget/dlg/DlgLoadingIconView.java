/*
 * Spinner icon that tints its drawable with the loading colour and turns it in 30-degree steps.
 * Each onDraw rotates the canvas around the view centre and draws the drawable centred at its
 * intrinsic size. It then advances the angle and, while attached, schedules the next frame 40 ms
 * later. Attaching to a window starts this loop and detaching stops it.
 */
package com.app.android.base.widget.dlg;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.valvaza.textsmileypro.AppResources;

public class DlgLoadingIconView extends ImageView {
    private float rotationAngle = 0;
    private boolean animating = false;
    private static final long frameDelayMs = 40;

    public DlgLoadingIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getDrawable().setColorFilter(getResources().getColor(
                AppResources.ColorIds.loadingColor), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // mutate() gives this view its own drawable state, so the colour filter applied in the
        // constructor does not tint other users of the same resource.
        super.setImageDrawable(drawable.mutate());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.rotate(rotationAngle, getWidth() / 2, getHeight() / 2);
        Drawable drawable = getDrawable();
        int left = (getWidth() - drawable.getIntrinsicWidth()) / 2;
        int top = (getHeight() - drawable.getIntrinsicHeight()) / 2;
        drawable.setBounds(left, top, left + drawable.getIntrinsicWidth(), top + drawable.getIntrinsicHeight());
        getDrawable().draw(canvas);
        canvas.restore();
        // Wraps at 360: 330 + 30 gives 0, so the angle cycles through twelve positions.
        rotationAngle = (rotationAngle + 30) % 360;
        if (animating) {
            postInvalidateDelayed(frameDelayMs);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animating = true;
        postInvalidateDelayed(frameDelayMs);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the flag ends the loop at the next onDraw, which then stops rescheduling
        // itself.
        animating = false;
    }
}
