/*
 * Text view that tints its left compound drawable with a color read from XML.
 */
package com.valvaza.textsmileypro;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class TintedTextView extends LeftIconTextView {

    private int mColor;

    public TintedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.StyleableIds.TintedTextView);
        // A tint of 0 means none; the tint is applied only when a left drawable is already set at
        // construction.
        mColor = ta.getInt(R.styleable.TintedTextView_tintColor,0);
        ta.recycle();
        Drawable dr = getCompoundDrawables()[0];
        if (mColor != 0 && null != dr){
            dr.setColorFilter(mColor, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Built in code, the view reads no attributes and applies no tint.
     */
    public TintedTextView(Context context) {
        super(context);
    }

}
