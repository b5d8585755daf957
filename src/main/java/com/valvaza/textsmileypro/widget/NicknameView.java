/*
 * A TextView that always measures as a square one eighth of the screen width.
 */
package com.valvaza.textsmileypro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class NicknameView extends TextView {

    private int width;
    public static final int COLUMN_COUNT = 8;

    public NicknameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // For example, a display 1080 pixels wide gives 135 pixels. Both measure specs use this
        // value and ignore the parent's.
        width = getResources().getDisplayMetrics().widthPixels / COLUMN_COUNT;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int spec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        super.onMeasure(spec, spec);
    }
}
