/*
 * Dialog title text that can draw a tinted close icon in a square at its right end and a 1 dp
 * divider along its bottom. onLayout sizes both the icon bounds and the divider rectangle, and
 * onDraw paints them over the text. onTouchEvent tracks whether a gesture started and stayed on
 * the icon, and calls the close listener when it ends there.
 */
package com.app.android.base.widget.dlg;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.valvaza.textsmileypro.AppResources;
import com.valvaza.textsmileypro.DisplayUtils;

public class DlgTitleView extends TextView {
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Rect mRect = new Rect();

    /**
     * Both flags are read only at draw and touch time; the setters do not trigger a redraw
     * themselves.
     */
    private boolean showDivider;
    private boolean showIcon;
    private int iconColor;
    private Drawable closeIcon;

    public DlgTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor( context.getResources().getColor( AppResources.ColorIds.divider_color));
        // Being clickable makes super.onTouchEvent consume ACTION_DOWN, so the later MOVE and UP
        // events of the gesture reach this view, which the close tracking needs.
        setClickable(true);
        iconColor = getResources().getColor(AppResources.ColorIds.defaultIconColor);
        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.StyleableIds.titleViewStyleable);
        showIcon = a.getBoolean(AppResources.StyleableIds.showIconAttr, false);
        // The styled attribute replaces the default icon colour read above; when the attribute is
        // absent the default stays.
        iconColor = a.getColor(AppResources.StyleableIds.iconColorAttr, iconColor);
        a.recycle();
        closeIcon = getResources().getDrawable(AppResources.DrawableIds.closeIcon).mutate();
        closeIcon.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP);
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(showIcon && closeIcon != null) closeIcon.draw(canvas);
        if(!showDivider) return;
        canvas.drawRect(mRect, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit test uses only the x coordinate, against a band as wide as the icon bounds;
        // every event is still passed to the TextView afterwards.
        if(showIcon && closeIcon != null) {
            int x = (int) event.getX();
            int action = event.getAction();
            Rect bounds = closeIcon.getBounds();
            int width = bounds.width();
            int left = bounds.left;
            boolean inRect = left <= x && x <= left + width;
            if (MotionEvent.ACTION_DOWN == action) {
                closePressed = inRect;
            } else if (MotionEvent.ACTION_MOVE == action) {
                // Once the finger leaves the band, the press is dropped for the rest of the
                // gesture, even if it moves back.
                if (!closePressed || !inRect) {
                    closePressed = false;
                }
            } else if (MotionEvent.ACTION_UP == action) {
                if (closePressed && closeListener != null) {
                    closeListener.onClose();
                }
                closePressed = false;
            } else if (MotionEvent.ACTION_CANCEL == action) {
                closePressed = false;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * True from a DOWN inside the icon band until the finger leaves it, the gesture ends or it is
     * cancelled.
     */
    private boolean closePressed;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Divider is a 1 dp strip along the bottom edge; mRect.left stays 0 from construction.
        mRect.top = getHeight() - DisplayUtils.dp2px(1.0F);
        mRect.right = getWidth();
        mRect.bottom = getHeight();
        if(closeIcon != null) {
            // Icon occupies a square at the right end, as wide as the view is tall: for a 300 by
            // 48 view the bounds are 252,0 to 300,48.
            closeIcon.setBounds(getWidth() - getHeight(), 0, getWidth(), getHeight());
        }
    }

    public void setCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    private OnCloseListener closeListener;

    public interface OnCloseListener {
        void onClose();
    }
}
