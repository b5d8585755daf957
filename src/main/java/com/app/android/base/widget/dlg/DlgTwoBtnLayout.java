/*
 * Button row that draws a 1 dp divider-coloured line across its top edge, recomputing the line's
 * width on every layout.
 */
package com.app.android.base.widget.dlg;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.valvaza.textsmileypro.AppResources;
import com.valvaza.textsmileypro.DisplayUtils;

public class DlgTwoBtnLayout extends LinearLayout {
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Rect mRect = new Rect();

    public DlgTwoBtnLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor( context.getResources().getColor( AppResources.ColorIds.divider_color));
        // ViewGroups skip onDraw by default; without this call the divider would never be painted.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(mRect, mPaint);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        mRect.top = 0;
        mRect.right = getWidth();
        // The line is 1 dp tall at the top; mRect.left stays 0 from construction.
        mRect.bottom = DisplayUtils.dp2px(1.0F);
    }
}
