/*
 * Footer container for CustomRecyclerView that always measures at exactly the width its parent
 * offers. It reports every size change to an optional listener.
 */
package com.app.android.base.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FooterLayout extends LinearLayout{
    public FooterLayout(Context context) {
        super(context);
    }

    public FooterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Turns an AT_MOST or UNSPECIFIED width into EXACTLY at the same size, so a wrap_content
        // footer still fills the offered width.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if(sizeChangedListener != null){
            // The first call after layout arrives with old width and height of 0.
            sizeChangedListener.onSizeChanged(w,h,oldw,oldh);
        }
    }

    private OnSizeChangedListener sizeChangedListener;
    public void setSizeChangedListener(OnSizeChangedListener onSizeChangedListener){
        this.sizeChangedListener = onSizeChangedListener;
    }

    public interface OnSizeChangedListener {
        public void onSizeChanged(int w, int h, int oldw, int oldh);
    }
}
