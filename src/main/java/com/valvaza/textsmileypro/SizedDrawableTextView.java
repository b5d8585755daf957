/*
 * Forces compound drawables to fixed sizes. setCompoundDrawables first sets each non-null
 * drawable's bounds from this class's width and height getters, converted from dp to pixels, then
 * passes the drawables to TextView. Every getter here returns 0, so bounds only change on a side
 * where a subclass returns a positive width and height; otherwise a drawable keeps the bounds it
 * came with.
 */
package com.valvaza.textsmileypro;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public abstract class SizedDrawableTextView extends TextView{
	public SizedDrawableTextView(Context context) {
		super(context);
	}

	public SizedDrawableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public void setCompoundDrawables(Drawable left, Drawable top,
			Drawable right, Drawable bottom) {
		
		// 一共4个drawable，传入left，top，right，bottom的顺序设置就可以了
		setLeftBounds(left);
		setTopBounds(top);
		setRightBounds(right);
		setBottomBounds(bottom);
		// Bounds are set before the superclass call, so TextView lays out the drawables at the new
		// size.
		super.setCompoundDrawables(left, top, right, bottom);
	}

	public void setLeftBounds(Drawable leftDrawable) {
		if(null!=leftDrawable){
			// Both dimensions must be positive; if only one is, the bounds are left as they were.
			if(getLeftWidth()>0 && getLeftHeight()>0){
				leftDrawable.setBounds(0, 0, DisplayUtils.dp2px(getLeftWidth()), DisplayUtils.dp2px(getLeftHeight()));
			}
		}
	}

	public void setTopBounds(Drawable topDrawable) {
		if(null!=topDrawable){
			if(getTopWidth()>0 && getTopHeight()>0){
				topDrawable.setBounds(0, 0, DisplayUtils.dp2px(getTopWidth()), DisplayUtils.dp2px(getTopHeight()));
			}
		}
	}

	public void setRightBounds(Drawable rightDrawable) {
		if(null!=rightDrawable){
			if(getRightWidth()>0 && getRightHeight()>0){
				rightDrawable.setBounds(0, 0, DisplayUtils.dp2px(getRightWidth()), DisplayUtils.dp2px(getRightHeight()));
			}
		}
	}
	
	public void setBottomBounds(Drawable bottomDrawable) {
		if(null!=bottomDrawable){
			if(getBottomWidth()>0 && getBottomHeight()>0){
				bottomDrawable.setBounds(0, 0, DisplayUtils.dp2px(getBottomWidth()), DisplayUtils.dp2px(getBottomHeight()));
			}
		}
	}
	
	/**
	 * These getters are in dp: a subclass returning 20 for both left values gives bounds of 0, 0,
	 * dp2px(20), dp2px(20).
	 */
	protected float getLeftHeight() {
		return 0;
	}

	protected float getTopWidth() {
		return 0;
	}
	
	protected float getTopHeight() {
		return 0;
	}
	
	protected float getRightWidth() {
		return 0;
	}
	
	protected float getRightHeight() {
		return 0;
	}
	
	protected float getBottomWidth() {
		return 0;
	}
	
	protected float getBottomHeight() {
		return 0;
	}

	protected float getLeftWidth() {
		return 0;
	}

}
