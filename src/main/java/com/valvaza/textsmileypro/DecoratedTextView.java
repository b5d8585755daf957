/*
 * Draws a colored fill behind the text. With borderMode 0 the color becomes the plain background;
 * with a positive mode, onLayout builds a rounded path inside the padding and onDraw fills it
 * before the text. The constructor reads the mode and color from XML attributes. onLayout must run
 * before onDraw can fill anything but the initial empty path, and the same Paint and Path are
 * reused across frames.
 */
package com.valvaza.textsmileypro;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Implements the auto backgrounds.
 * 
 */
public class DecoratedTextView extends TextView {
	private int borderMode;
	private int mColor;
	private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Path borderPath = new Path();
	private float cornerRadius = 0;

	/**
	 * Constructor
	 * 
	 * @param context
	 *            Context.
	 * 
	 */
	public DecoratedTextView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// 加载自定义声明的属性
		TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.StyleableIds.DecoratedTextView);
		borderMode = typedArray.getInt(AppResources.StyleableIds.DecoratedTextView_borderMode, 0);
		// The color is read as a raw integer, and the default of 0 is fully transparent.
		mColor = typedArray.getInt(AppResources.StyleableIds.DecoratedTextView_color, 0);

		typedArray.recycle();

		// 没有设置方向边框的情况下，直接设置为背景
		if (borderMode == 0 && getBackground() == null) {
			setBackgroundColor(mColor);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (borderMode > 0) {

			mPaint.setColor(mColor);
			// 绘制路径
			canvas.drawPath(borderPath, mPaint);
		}

		// The superclass draws the text after the path, so the text sits on top of the fill.
		super.onDraw(canvas);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		if (borderMode > 0) {
			// The radius equals the inner height: a height of 40 with top and bottom padding of 5
			// gives a radius of 30.
			this.cornerRadius = getHeight() - getPaddingTop() - getPaddingBottom();
			borderPath = BitmapUtils.createRoundRectPath(getPaddingLeft(), getPaddingTop(),
					getWidth() - getPaddingRight(), getHeight() - getPaddingBottom(), cornerRadius, borderMode);
		}
	}

}
