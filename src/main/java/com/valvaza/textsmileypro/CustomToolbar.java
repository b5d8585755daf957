/*
 * Toolbar that sits below the status bar by adding the bar's height to its top padding after
 * inflation. It reports content insets from its own fields, which are zero until set. It also
 * drops touches while not visible and treats navigation icon resource 0 as no icon.
 */
package com.valvaza.textsmileypro;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * 增加toolbar和statusbar间隔
 */
public class CustomToolbar extends Toolbar {

	/**
	 * Returned by the getCurrentContentInset overrides below; the setters only store values and
	 * request no new layout.
	 */
	private int contentInsetStart;
	private int contentInsetEnd;
	private int contentInsetLeft;
	private int contentInsetRight;

	public CustomToolbar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setId(AppResources.ViewIds.toolbar);
		setBackgroundResource(AppResources.ColorIds.color_primary);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Runs once per inflation, so the offset is not added twice. A failed height lookup adds
		// 0.
		setPadding(getPaddingLeft(), getPaddingTop() + StatusBarHelper.getInstance().getStatusBarHeight(),
				getPaddingRight(), getPaddingBottom());
	}

	public void setContentInsetStart(int contentInsetStart) {
		this.contentInsetStart = contentInsetStart;
	}

	@Override
	public int getCurrentContentInsetStart() {
		return contentInsetStart;
	}

	public void setContentInsetEnd(int contentInsetEnd) {
		this.contentInsetEnd = contentInsetEnd;
	}

	@Override
	public int getCurrentContentInsetEnd() {
		return contentInsetEnd;
	}

	public void setContentInsetLeft(int contentInsetLeft) {
		this.contentInsetLeft = contentInsetLeft;
	}

	@Override
	public int getCurrentContentInsetLeft() {
		return contentInsetLeft;
	}

	public void setContentInsetRight(int contentInsetRight) {
		this.contentInsetRight = contentInsetRight;
	}

	@Override
	public int getCurrentContentInsetRight() {
		return contentInsetRight;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// 防止toolbar隐藏了，事件还能冒上来
		if (getVisibility() != View.VISIBLE) {
			// Returning false reports the touch as unhandled, so it goes on to the views beneath.
			return false;
		}
		return super.dispatchTouchEvent(event);
	}

	public void setVisibleOrInvisible(boolean visible) {
		if (visible) {
			setVisibility(View.VISIBLE);
		} else {
			setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void setNavigationIcon(int resId) {
		if (resId == 0) {
			setNavigationIcon(null);
		} else {
			super.setNavigationIcon(resId);
		}
	}
}
