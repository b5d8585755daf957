/*
 * Reapplies the shadow color to compound drawable 1 through TintUtils each time drawable state
 * refreshes, after the superclass has updated that state.
 */
package com.valvaza.textsmileypro;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 能设置抬高效果的文本控件
 * 
 * 
 */
public class ElevatedTextView extends SizedDrawableTextView {

	public ElevatedTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void refreshDrawableState() {
		super.refreshDrawableState();
		
		// 应用阴影颜色
		TintUtils.applyTintToCompoundDrawable(this, 1, getShadowColor());
	}

	public int getShadowColor() {
		// ARGB black with alpha 0x32, about 20% opacity.
		return 0x32000000;
	}

}
