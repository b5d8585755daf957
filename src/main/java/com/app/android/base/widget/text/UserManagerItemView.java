/*
 * A text view with a sized left drawable that also draws a thin divider along its bottom and an
 * optional secondary text on the right. setRightText stores the text and drops the cached layout.
 * onDraw then builds a single-line layout from it if needed, centres it vertically, and places it
 * just left of the right drawable. onLayout recomputes the divider rectangle for the current size.
 */
package com.app.android.base.widget.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.valvaza.textsmileypro.DisplayUtils;
import com.valvaza.textsmileypro.EllipsizedTextBuilder;
import com.valvaza.textsmileypro.R;
import com.valvaza.textsmileypro.SizedDrawableTextView;

public class UserManagerItemView extends SizedDrawableTextView {

    /**
     * Paint for the divider, filled with the background colour.
     */
    private Paint mPaint;
    /**
     * Divider thickness in pixels, converted from 0.75dp.
     */
    private int lineHeight;

    public UserManagerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(getResources().getColor(R.color.backgroundColor));
        lineHeight = DisplayUtils.dp2px(0.75f);
    }

    /**
     * 文字部分偏移量
     */
    private float textOffsetY = 0;
    /**
     * 文字内容布局
     */
    private Layout textLayout = null;
    private CharSequence text = null;

    public void setRightText(CharSequence text) {
        this.text = text;
        // Clearing the layout makes the next onDraw rebuild it from the new text at the current
        // width.
        this.textLayout = null;
        this.invalidate();
    }

    @Override
    public float getLeftWidth() {
        return 29;
    }

    @Override
    public float getLeftHeight() {
        return 25;
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // A null right drawable keeps the current one, so this method cannot remove it.
        right = right == null ? getCompoundDrawables()[2] : right;
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    private RectF lineBounds = new RectF();

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            // The divider is drawn before the empty-text check, so it appears even when there is
            // no right text.
            canvas.drawRect(lineBounds, mPaint);
            if (TextUtils.isEmpty(text) || getWidth() <= 0) {
                return;
            }
            canvas.save();
            if (textLayout == null) {
                textLayout = new EllipsizedTextBuilder()
                        .setSource(text)
                        .setTextColor(getResources().getColor(R.color.textColor))
                        .setTextSize(DisplayUtils.dp2px(12))
                        .setWidth(getWidth())
                        .setStaticLayout(true)
                        .build();
                // Centres the first line: a height of 48 and a line height of 16 give an offset of
                // 16. This runs only when the layout is rebuilt, so a later size change keeps the
                // old width and offset.
                textOffsetY = (getHeight() - (textLayout.getLineBottom(0) - textLayout.getLineTop(0))) / 2;
            }
            // The width minus the compound right padding, plus the drawable padding, is the right
            // drawable's left edge. Subtracting 5dp and the line width makes the text end 5dp
            // before that edge.
            canvas.translate(getWidth() - getCompoundPaddingRight() + getCompoundDrawablePadding()
                    - DisplayUtils.dp2px(5) - textLayout.getLineWidth(0), textOffsetY);
            textLayout.draw(canvas);
            canvas.restore();
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The divider spans the full width and the bottom lineHeight pixels of the view.
        lineBounds.left = 0;
        lineBounds.top = getHeight() - lineHeight;
        lineBounds.right = getWidth();
        lineBounds.bottom = getHeight();
    }
}
