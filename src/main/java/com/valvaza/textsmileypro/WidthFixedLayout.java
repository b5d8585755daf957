/*
 * Vertical LinearLayout that forces its own width and paints a background drawable over its padded
 * content box. In the code constructor, a positive width becomes an EXACTLY measure spec and is
 * also set on centered FrameLayout params. wrap puts any view inside one with WRAP_CONTENT, a
 * negative value, so the parent's width spec is left unchanged. onLayout sets the drawable's
 * bounds, and onDraw paints it before the children are drawn, so it sits behind them.
 */
package com.valvaza.textsmileypro;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class WidthFixedLayout extends LinearLayout {
	private Drawable  backgroundDrawable;
	private int width;

	public WidthFixedLayout(Context context, int width) {
		super(context);
		this.width = width;
		setOrientation(VERTICAL);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.CENTER;
		setLayoutParams(layoutParams);
		setWillNotDraw(false);
		backgroundDrawable = getResources().getDrawable(AppResources.DrawableIds.fixed_width_background);
	}

	/**
	 * Built from XML, width stays 0 so measuring follows the parent, no background drawable is
	 * loaded and willNotDraw is left as is.
	 */
	public WidthFixedLayout(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}

	public void setContentBackground(Drawable drawable) {
		backgroundDrawable = drawable;
		// The layout request makes onLayout set the new drawable's bounds, which it needs before
		// it can be drawn in the right place.
		requestLayout();
		invalidate();
	}

	public int getLayoutWidth() {
		// Works only while the params are FrameLayout.LayoutParams, as the code constructor sets
		// them; other params throw ClassCastException.
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)getLayoutParams();
		return layoutParams.width;
	}

	@Override protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (backgroundDrawable != null) {
			canvas.save();
			backgroundDrawable.draw(canvas);
			canvas.restore();
		}
	}

	public static ViewGroup wrap(View view) {
		ViewGroup viewGroup = new WidthFixedLayout(view.getContext(), ViewGroup.LayoutParams.WRAP_CONTENT);
		viewGroup.addView(view);
		return viewGroup;
	}

	@Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(width > 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY) : widthMeasureSpec, heightMeasureSpec);
	}

	@Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (backgroundDrawable != null) {
			int left = getPaddingLeft();
			int top = getPaddingTop();
			int right = getWidth() - getPaddingRight();
			int bottom = getHeight() - getPaddingBottom();
			backgroundDrawable.setBounds(left, top, right, bottom);
		}
	}
}
