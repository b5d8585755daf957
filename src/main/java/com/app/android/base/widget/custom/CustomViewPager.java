/*
 * ViewPager that advances one page every autoScrollDelay ms by a runnable that re-posts itself on
 * the Handler given to setHandler. onAttachContext starts the cycle and onDetachContext stops it.
 * With pauseOnTouch, a down event stops it and up or cancel restarts it with a full delay. When
 * both aspect fields are positive the pager keeps that ratio against whichever side is exact.
 * Exceptions from touch handling and page changes are swallowed.
 */
package com.app.android.base.widget.custom;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.valvaza.textsmileypro.AppResources;
import com.valvaza.textsmileypro.ContextListener;
import com.valvaza.textsmileypro.ContextUtils;
import com.valvaza.textsmileypro.HandlerUtils;

public class CustomViewPager extends ViewPager implements ContextListener{

    /**
     * Static, so one delay is shared by every instance.
     */
    public static long autoScrollDelay=3000;
    /**
     * A ratio is applied only when both are positive; -1 turns it off.
     */
    protected int aspectWidth= -1,aspectHeight=-1;
    private Handler mHandler;
    private boolean autoScrolling=false;

    protected boolean pauseOnTouch=false;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this inflation constructor assigns the fixed view id.
        setId(AppResources.ViewIds.customViewPager);
    }

    public void setPauseOnTouch(boolean value ){
        pauseOnTouch=value;
    }

    public void setHandler(Handler handler){
        mHandler=handler;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try{
            if(pauseOnTouch) {
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The same pause and resume happen in onTouchEvent, so either path stops
                        // the cycle while a finger is down.
                        onDetachContext(ContextUtils.unwrapContext(getContext()));
                        break;
                    case MotionEvent.ACTION_UP:
                        onAttachContext(ContextUtils.unwrapContext(getContext()));
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        onAttachContext(ContextUtils.unwrapContext(getContext()));
                        break;
                }
            }
            return super.onInterceptTouchEvent(ev);
        }catch(Exception e){
            // Any exception here is treated as not intercepting.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try{
            if(pauseOnTouch) {
                // Stops ancestors from taking over the drag while touch pausing is on.
                getParent().requestDisallowInterceptTouchEvent(true);
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        onDetachContext(ContextUtils.unwrapContext(getContext()));
                        break;
                    case MotionEvent.ACTION_UP:
                        onAttachContext(ContextUtils.unwrapContext(getContext()));
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        onAttachContext(ContextUtils.unwrapContext(getContext()));
                        break;
                }
            }
            return super.onTouchEvent(ev);
        }catch(Exception e){
            return false;
        }
    }

    private Runnable mRunnable=new Runnable() {
        @Override
        public void run() {
            // Needs more than one child view to advance; otherwise the flag is cleared, but the
            // runnable still re-posts itself, so the cycle ends only when its callbacks are
            // removed.
            if(autoScrolling && getChildCount()>1) setCurrentItem(getCurrentItem()+1);
            else autoScrolling=false;
            HandlerUtils.postDelayed(mHandler,this,autoScrollDelay);
        }
    };

    @Override
    public void onAttachContext(Context context) {
        // Stops first so that starting always follows a stop.
        onDetachContext(context);
        autoScrolling=true;
        HandlerUtils.postDelayed(mHandler,mRunnable,autoScrollDelay);
    }

    @Override
    public void onDetachContext(Context context) {
        HandlerUtils.removeCallbacks(mHandler);
        autoScrolling=false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Callbacks are removed only when ContextUtils says so for this context; autoScrolling is
        // left unchanged here.
        if(ContextUtils.shouldStopOnDetach(getContext())) HandlerUtils.removeCallbacks(mHandler);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sw=MeasureSpec.getSize(widthMeasureSpec);
        int mw=MeasureSpec.getMode(widthMeasureSpec);
        int sh=MeasureSpec.getSize(heightMeasureSpec);
        int mh=MeasureSpec.getMode(heightMeasureSpec);


        if(aspectHeight>0 && aspectWidth>0){
            if(mw==MeasureSpec.EXACTLY){
                // Width wins when exact: a 16:9 ratio with an exact width of 720 gives an exact
                // height of 405; otherwise an exact height sets the width.
                heightMeasureSpec=MeasureSpec.makeMeasureSpec(sw*aspectHeight/aspectWidth,MeasureSpec.EXACTLY);
            }else if(mh==MeasureSpec.EXACTLY){
                widthMeasureSpec=MeasureSpec.makeMeasureSpec(sh*aspectWidth/aspectHeight,MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setCurrentItem(int item) {
        // Exceptions from the superclass are swallowed, so a failed page change leaves the current
        // page in place.
        try{
            super.setCurrentItem(item);
        }catch(Exception e){}
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        try{
            super.setCurrentItem(item, smoothScroll);
        }catch(Exception e){}
    }
}
