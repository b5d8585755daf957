/*
 * TextView for a title drawn below the status bar: the status bar height is added to the top
 * padding once inflation finishes, and the measured height is always forced to exactly the top
 * padding plus the minimum height, whatever the parent allows.
 */
package com.app.android.base.widget.actionbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.valvaza.textsmileypro.StatusBarHelper;

public class ActionBarTitleView extends TextView {

    public ActionBarTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        int l=getPaddingLeft();
        int t=getPaddingTop();
        t+= StatusBarHelper.getInstance().getStatusBarHeight();
        int r=getPaddingRight();
        int b=getPaddingBottom();
        setPadding(l,t,r,b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h=getPaddingTop()+getMinimumHeight();
        heightMeasureSpec=MeasureSpec.makeMeasureSpec(h,MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
    }

}
