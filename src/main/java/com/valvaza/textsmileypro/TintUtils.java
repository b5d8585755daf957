/*
 * Sets or clears a color filter on a view's drawable depending on whether the view is pressed,
 * giving a pressed-state tint.
 */
package com.valvaza.textsmileypro;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

public class TintUtils {

    public static void applyTintToCompoundDrawable(TextView view, int position, int tintColor) {
        // position indexes getCompoundDrawables, ordered left, top, right, bottom (0 to 3). An
        // empty slot is null and is skipped in applyTintWithMode.
        Drawable drawable = view.getCompoundDrawables()[position];
        applyTint(drawable, tintColor, view.isPressed());
    }

    public static void applyTintToImage(ImageView view, int tintColor) {
        Drawable drawable = view.getDrawable();
        applyTint(drawable, tintColor, view.isPressed());
    }

    public static void applyTint(Drawable drawable, int tintColor, boolean isPressed) {
        // SRC_ATOP keeps the drawable's alpha shape and paints tintColor over it.
        applyTintWithMode(drawable, tintColor, PorterDuff.Mode.SRC_ATOP, isPressed);
    }

    public static void applyTintWithMode(Drawable drawable, int tintColor, PorterDuff.Mode mode, boolean isPressed) {
        if (drawable == null) {
            return;
        }
        if (isPressed) {
            drawable.setColorFilter(tintColor, mode);
        } else {
            drawable.clearColorFilter();
        }
    }
}
