/*
 * Scroll view that never grows taller than 200 dp, so long content scrolls inside that cap instead
 * of stretching its container.
 */
package com.app.android.base.widget.dlg;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.valvaza.textsmileypro.DisplayUtils;

public class AppUpdateText extends ScrollView {
    private int maxHeight = DisplayUtils.dp2px(200.0F);
    public AppUpdateText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is discarded entirely; AT_MOST still lets shorter content wrap
        // below 200 dp.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
