/*
 * A SizedDrawableTextView whose top drawable is sized 20 by 20 and tinted yellow while the view is
 * pressed or selected.
 */
package com.valvaza.textsmileypro.widget.main;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.valvaza.textsmileypro.R;
import com.valvaza.textsmileypro.SizedDrawableTextView;

public class MainTableItemView extends SizedDrawableTextView {

    public MainTableItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public float getTopWidth() {
        return 20f;
    }

    @Override
    public float getTopHeight() {
        return 20f;
    }

    /**
     * Field initializers run after the superclass constructor, so mColor is still unset during
     * that constructor.
     */
    private int mColor = getResources().getColor(R.color.color_yellow);

    @Override
    public void setTopBounds(Drawable d) {
        super.setTopBounds(d);
        // Each newly bounded top drawable starts untinted.
        d.clearColorFilter();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Index 1 of the compound drawables is the top one; SRC_ATOP paints the color only over
        // the drawable's opaque pixels.
        Drawable drawable = getCompoundDrawables()[1];
        if (drawable == null)
            return;
        if (isPressed() || isSelected()) {
            drawable.setColorFilter(mColor, PorterDuff.Mode.SRC_ATOP);
        } else {
            drawable.clearColorFilter();
        }
    }
}
