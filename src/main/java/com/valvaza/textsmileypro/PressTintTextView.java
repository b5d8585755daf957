/*
 * Draws its text at half opacity while pressed. onDraw picks the normal or pressed color and
 * writes it directly into the TextView's current text color through a reflective field.
 * onTouchEvent sets or clears the pressed state and redraws on down, up and cancel.
 */
package com.valvaza.textsmileypro;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class PressTintTextView extends SizedDrawableTextView {
    protected int normalColor;

    public PressTintTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A normalColor of 0 counts as unset, so the first draw captures the current text color;
        // calling setNormalColor(0) also leads to this capture.
        if(normalColor==0){
            normalColor = getCurrentTextColor();
        }

        // Keeps the RGB part and forces alpha to 0x80; for example, 0xFF336699 becomes 0x80336699.
        int pressedColor = normalColor & 0x00FFFFFF | 0x80000000;

        TextViewReflect.curTextColorField.setValue(this, isPressed() ? pressedColor : normalColor);

        super.onDraw(canvas);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = super.onTouchEvent(event);

        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            setPressed(true);

            invalidate();
            break;
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
            setPressed(false);

            invalidate();
            break;
        }

        return result;
    }
}
