/*
 * Clickable span that holds pressed and focused flags for callers to set. It draws without the
 * default underline and does nothing when clicked.
 */
package com.valvaza.textsmileypro;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class PressableSpan extends ClickableSpan {

	/** 是否按下状态，是 = true */
	protected boolean pressed;
	/** 是否聚焦状态，是 = true */
	protected boolean focused;

	public void setFocused(boolean focus) {
		this.focused = focus;
	}

	public boolean isFocused() {
		return focused;
	}

	public void setPressed(boolean pressed) {
		this.pressed = pressed;
	}

	public boolean isPressed() {
		return pressed;
	}

	@Override
	public void updateDrawState(TextPaint textpaint) {
		super.updateDrawState(textpaint);
		// The superclass applies the link color and an underline; this keeps the color and removes
		// the underline.
		textpaint.setUnderlineText(false);
	}

	@Override
	public void onClick(View widget) {
	}

}
