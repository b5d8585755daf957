/*
 * Darkens its drawable while pressed: each refresh of drawable state applies pressColor with
 * SRC_ATOP when the view is pressed, or clears the color filter otherwise. pressColor can be set
 * from XML, and the enable flag has no setter here; RoundedCornerImageView reads it from XML.
 */
package com.valvaza.textsmileypro;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

public class PressTintImageView extends SizedImageView {
    protected boolean pressTintEnabled = true;

    protected int pressColor = 0x30000000;

    public PressTintImageView(Context context) {
        super(context);
    }

    public PressTintImageView(Context context, int aspectWidth, int aspectHeight) {
        super(context, aspectWidth, aspectHeight);
    }

    public PressTintImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, AppResources.StyleableIds.PressTintImageView);
        // Read as a plain int so that a literal color value in XML can replace the default.
        pressColor = a.getInt(AppResources.StyleableIds.PressTintImageView_pressColor, pressColor);
        a.recycle();
    }

    public boolean isPressTintEnabled() {
        return pressTintEnabled;
    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();
        if (isPressTintEnabled()) {
            applyPressTint();
        }
    }

    protected void applyPressTint() {
        // Without a drawable there is nothing to tint.
        if(getDrawable()== null){
            return;
        }
        if(isPressed()) {
            getDrawable().setColorFilter(pressColor,
                    PorterDuff.Mode.SRC_ATOP);
        } else {
            getDrawable().clearColorFilter();
        }
    }
}
