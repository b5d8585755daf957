/*
 * Centers the left compound drawable and the text together as one group within the padded area.
 * drawContent draws the icon itself and leaves the text position in mLeft and mTop for the base
 * class's drawText. getCompoundPaddingLeft is overridden to return the icon width plus the
 * drawable padding, and drawContent uses that both to center the group and to step past the icon.
 */
package com.valvaza.textsmileypro;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class LeftIconTextView extends DrawableTextView {

	/**
	 * Constructor
	 * 
	 * @param context
	 */
	public LeftIconTextView(Context context) {
		super(context);
	}

	/**
	 * Constructor
	 * 
	 * @param context
	 * @param attrs
	 */
	public LeftIconTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void drawContent(Canvas canvas, float textWidth, int width, int height) {
		// draw icon and text
		Drawable icon = getCompoundDrawable(0);
		if (icon != null) {
			int iconHeight = icon.getIntrinsicHeight();
			// For example, a width of 200 with compound padding 32 (icon 24 plus padding 8) and
			// text 100 wide gives a group start of (200-32-100)/2 = 34, plus the left padding.
			mLeft = (int) ((width - getCompoundPaddingLeft() - textWidth) / 2)
					+ getPaddingLeft();
			mTop = (height - iconHeight) / 2 + getPaddingTop();
			icon.setBounds(mLeft, mTop, mLeft + icon.getIntrinsicWidth(),
					mTop + icon.getIntrinsicHeight());
			icon.draw(canvas);
			mLeft = mLeft + getCompoundPaddingLeft();
		} else {
			mLeft = (int) (getPaddingLeft() + (width - textWidth) / 2);
		}
		// Ascent is negative, so subtracting ascent and descent and halving the result centers the
		// text's vertical extent in the padded height.
		mTop = getPaddingTop()
				+ (int) ((height - getPaint().ascent() - getPaint()
						.descent()) / 2);
	}

	@Override
	public int getCompoundPaddingLeft() {
		Drawable icon = this.getCompoundDrawable(0);
		return icon != null ? (icon.getIntrinsicWidth() + getCompoundDrawablePadding())
				: 0;
	}
}
