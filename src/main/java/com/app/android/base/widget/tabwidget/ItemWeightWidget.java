/*
 * Splits the bar's width equally among the items once the view has a width and dirty is unset. It
 * then recomputes each item's offsetFactor as half its own width plus half the next item's width.
 */
package com.app.android.base.widget.tabwidget;

import android.content.Context;
import android.util.AttributeSet;

import com.valvaza.textsmileypro.SelectableTextBar;

/**
 * 按等宽排列选项的切换控件
 */
public class ItemWeightWidget extends SelectableTextBar {

    public ItemWeightWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void measureItems() {
        if (getWidth() > 0 && !dirty && !items.isEmpty()) {
            dirty = true;
            // Both operands are ints, so the quotient is truncated before it becomes a float: a
            // width of 100 with 3 items gives 33 each.
            float itemWidth = getWidth() / items.size();
            float left = 0;
            float top = getPaddingTop();
            float right = itemWidth;
            // Items run from the top padding down to the full view height.
            float bottom = getHeight();
            for (TextItem item : items) {
                item.bounds.set(left, top, right, bottom);
                left = right;
                right += itemWidth;
            }
            startX = 0;
        }
        for (int i = 0; i < itemCount - 1; i++) {
            TextItem currentItem = items.get(i);
            TextItem nextItem = items.get(i + 1);
            currentItem.offsetFactor = currentItem.bounds.width() / 2
                    + nextItem.bounds.width() / 2;
        }
    }
}
