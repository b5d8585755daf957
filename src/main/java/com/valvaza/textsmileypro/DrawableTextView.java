package com.valvaza.textsmileypro;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import java.lang.reflect.Field;

public class DrawableTextView extends TextView {
	protected int mLeft;
	protected int mTop;

	/**
	 * Constructor
	 * 
	 * @param context
	 */
	public DrawableTextView(Context context) {
		super(context);
	}

	/**
	 * Constructor
	 * 
	 * @param context
	 * @param attrs
	 */
	public DrawableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		final float textWidth = getPaint().measureText(
				getText().toString());
		mLeft = 0;
		mTop = 0;

		drawContent(canvas, textWidth, getWidth()
				- getPaddingLeft() - getPaddingRight(), getHeight()
				- getPaddingTop() - getPaddingBottom());

		drawText(canvas);
	}

	/**
	 * draw text
	 * 
	 * @param canvas
	 */

	protected void drawText(Canvas canvas) {
		if (getText() != null) {
			applyPaint(getPaint(), getTextColor());
			canvas.drawText(getText(), 0, getText().length(), mLeft, mTop,
					getPaint());
		}
	}

	protected ColorStateList getTextColor() {
		return this.getTextColors();
	}

	/**
	 * apply paint
	 * 
	 * @param paint
	 * @param color
	 */
	protected void applyPaint(Paint paint, ColorStateList color) {
		getPaint().setTextSize(getTextSize());
		paint.setColor(color.getColorForState(getState(),
				color.getDefaultColor()));
	}

	/**
	 * Get state.
	 * 
	 * @return States.
	 */
	protected int[] getState() {
		return getDrawableState();
	}

	/**
	 * Compute icon x position.
	 * 
	 * @param icon
	 *            Icon.
	 * @param textWidth
	 *            Text width.
	 * @return Return icon x position.
	 */
	protected int computeIconX(Drawable icon, float textWidth) {
		return (int) ((getWidth() - textWidth
				- getCompoundDrawablePadding() - icon.getIntrinsicWidth()) / 2f);
	}

	/**
	 * Compute icon y position.
	 * 
	 * @param icon
	 *            Icon.
	 * @return Return icon y position.
	 */
	protected int computeIconY(Drawable icon) {
		return (int) ((getHeight()
				- icon.getIntrinsicHeight()) / 2f);
	}
	
	protected Drawable getCompoundDrawable(int index) {
		return this.getCompoundDrawables()[index];
	}

	/**
	 * set bitmap width.
	 * 
	 * @param drawable
	 *            Drawable.
	 * @param widthValue
	 *            Width value.
	 */
	protected void setBitmapWidth(Drawable drawable, int widthValue) {
		setPrivateField(drawable, drawable.getClass(), "mBitmapWidth", widthValue);
	}

	/**
	 * set bitmap height.
	 * 
	 * @param drawable
	 *            Drawable.
	 * @param heightValue
	 *            Height value.
	 */
	protected void setBitmapHeight(Drawable drawable, int heightValue) {
		setPrivateField(drawable, drawable.getClass(), "mBitmapHeight", heightValue);
	}
	
	/**
	 * Set object'field value.
	 * 
	 * @param object
	 *            Object.
	 * @param clazz
	 *            Class.
	 * @param name
	 *            Field name.
	 * @param value
	 *            Field value.
	 */
	protected void setPrivateField(Object object, Class<?> clazz, String name,
			Object value) {
		try {
			Field field = clazz.getDeclaredField(name);
			field.setAccessible(true);
			field.set(object, value);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	protected void drawContent(Canvas canvas, float textWidth, int width, int height) {

	}
}
