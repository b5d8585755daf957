/*
 * Treats the layout's direct children as tabs. After inflation, each child gets a click listener
 * that calls selectTab with its index. selectTab marks only that child as selected. If the child
 * differs from the last selected view, it records the child and forwards the index to the
 * registered listener as both position and data.
 */
package com.app.android.base.widget.tabwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.valvaza.textsmileypro.OnItemClickListener;

public class TabLayout extends LinearLayout implements OnItemClickListener<Integer> {

    protected OnItemClickListener<Integer> listener;

    protected View selectedView;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Selection requests on the layout itself are ignored, so only the children carry a selected
     * state.
     */
    @Override
    public void setSelected(boolean selected) {}

    public void setOnTabSelectedListener(OnItemClickListener<Integer> listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setClickable(true);
        // Only children present at inflation get click listeners.
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            final View child = getChildAt(i);
            child.setSelected(false);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(position);
                }
            });

        }
    }

    public void selectTab(int position) {
        // The flags are updated before any check. An out-of-range position therefore clears every
        // child, and reselecting the current tab reapplies the same flags.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
        View tabView = getChildAt(position);
        // getChildAt gives null for an index outside the children, so nothing is recorded or
        // reported.
        if (tabView == null) {
            return;
        }
        // 如果已经选中则保持不变
        if (tabView.equals(selectedView)) {
            return;
        }
        selectedView = tabView;

        // 通知外部选中项变化
        onItemClick(tabView, position, position);
    }

    @Override
    public void onItemClick(View view, int position, Integer data) {
        if (listener != null) {
            listener.onItemClick(view, position, data);
        }
    }

}
