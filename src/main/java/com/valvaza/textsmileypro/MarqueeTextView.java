/*
 * Single-line text view that scrolls its text as a marquee with no repeat limit. It marks itself
 * selected in the constructor, since marquee scrolling only runs on a selected or focused view.
 */
package com.valvaza.textsmileypro;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 自动滚动的最简单的TextView
 *
 */
public class MarqueeTextView extends TextView {

	/**
	 * 
	 * @param context 环境
	 * @param attrs 属性
	 */
	public MarqueeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		/* 设置TextView为"焦点"状态，这样它才会去滚动 */
		this.setSelected(true);
		this.setSingleLine();
		this.setMarqueeRepeatLimit(Integer.MAX_VALUE);
        this.setEllipsize(TextUtils.TruncateAt.MARQUEE);
	}

	@Override
	public void setSelected(boolean selected) {
		super.setSelected(selected);
	}

}
