/*
 * SwipeRefreshLayout with two changes. When interception is enabled, a vertical move closer than
 * touch slop plus 100 px to the down point is never intercepted, leaving it to the children.
 * During nested pre-scroll, the refresh circle is hidden at once when the pulled distance is back
 * to zero; this reads two private superclass fields through reflection set up in init.
 */
package com.app.android.base.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;

public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

    private boolean interceptEnabled=false;
    private float downY=0;
    private int touchSlop=0;

    // private fields of SwipeRefreshLayout, read by reflection
    private Field totalUnconsumedField;
    private Field circleViewField;

    public CustomSwipeRefreshLayout(Context context) {
        super(context);
        init();
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * If a field lookup fails the exception is only printed, the field stays null, and the later
     * reflective read throws inside a try and is printed too.
     */
    private void init(){
        try{
            touchSlop= ViewConfiguration.get(getContext()).getScaledTouchSlop();

            totalUnconsumedField= SwipeRefreshLayout.class.getDeclaredField("mTotalUnconsumed");
            totalUnconsumedField.setAccessible(true);

            circleViewField= SwipeRefreshLayout.class.getDeclaredField("mCircleView");
            circleViewField.setAccessible(true);

        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public void setInterceptEnabled(boolean value){
        interceptEnabled=value;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The superclass always sees the event first, so its own drag tracking stays in step even
        // when its decision is overridden.
        boolean intercept=super.onInterceptTouchEvent(ev);
        if(interceptEnabled){
            switch (ev.getAction()){
                case MotionEvent.ACTION_DOWN:
                    downY=ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // With a touch slop of 24 px, moves less than 124 px from the down point are
                    // not intercepted.
                    if(Math.abs(ev.getY()-downY)<touchSlop+100) intercept=false;
                    break;
                default:
                    break;
            }
        }
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }


    @Override
    public void onStopNestedScroll(View child) {
        super.onStopNestedScroll(child);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(target, dx, dy, consumed);
        try {
            // mTotalUnconsumed is a boxed float; zero means the pull has been fully scrolled back,
            // so the circle is hidden instead of animating away.
            if (0f == ((Float) totalUnconsumedField.get(this))) ((View)circleViewField.get(this)).setVisibility(GONE); // 直接隐藏
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
