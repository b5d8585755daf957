/*
 * Lays out the items of a selectable text bar side by side, each as wide as its text plus
 * indicatorWidth. onMeasureItem adds each item's width to totalWidth. onMeasure then uses that
 * total as an exact width unless the parent already fixed the width. measureItems places the items
 * left to right once, until dirty is cleared, and recomputes each item's offsetFactor on every
 * call.
 */
package com.app.android.base.widget.tabwidget;

import android.content.Context;
import android.util.AttributeSet;

import com.valvaza.textsmileypro.SelectableTextBar;

/**
 * 按文字宽度排列选项的切换控件
 */
public class ItemMeasureWidget extends SelectableTextBar {

    /**
     * Running sum of text width plus indicatorWidth for each measured item; it is only ever added
     * to here.
     */
    protected float totalWidth;

    public ItemMeasureWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemMeasureWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasureItem(float textWidth) {
        totalWidth += (textWidth + indicatorWidth);
    }

    @Override
    public void measureItems() {
        if (getWidth() > 0 && !dirty && !items.isEmpty()) {
            dirty = true;
            // When clickable, the row is centred: a measured width of 300 and a total of 200 give
            // left = 50. Otherwise the row starts at the left padding.
            float left = clickable ? (getMeasuredWidth() - totalWidth) / 2 : getPaddingLeft();
            float top = getPaddingTop();
            float bottom = (getHeight() - getPaddingBottom());
            startX = left;
            for (int i = 0; i < itemCount; i++) {
                TextItem item = items.get(i);
                float right = left + item.textWidth + indicatorWidth;
                item.bounds.set(left, top, right, bottom);
                left = right;
            }
        }
        // offsetFactor is the distance between the centres of this item and the next: widths 60
        // and 80 give 30 + 40 = 70. The last item is left unchanged.
        for (int i = 0; i < itemCount - 1; i++) {
            TextItem currentItem = items.get(i);
            TextItem nextItem = items.get(i + 1);
            currentItem.offsetFactor = currentItem.bounds.width() / 2
                    + nextItem.bounds.width() / 2;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // AT_MOST and UNSPECIFIED are replaced by an exact width of totalWidth, truncated to an
        // int.
        int widthSpec = (widthMode == MeasureSpec.EXACTLY) ? widthMeasureSpec :
                MeasureSpec.makeMeasureSpec((int)totalWidth, MeasureSpec.EXACTLY);
        super.onMeasure(widthSpec, heightMeasureSpec);
    }

}
