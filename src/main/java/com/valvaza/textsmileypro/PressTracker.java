/*
 * Turns touches on one view into presses of indexed items. On down it asks the listener which item
 * is under the finger, and it keeps that item pressed while the finger stays within the touch
 * slop. On up it reports the pressed item. Moving past the slop, or a cancel, releases the press,
 * so a drag does not also click. Instances come only from PressTrackerBuilder, whose enabled flag
 * sets the view clickable; a view that is not clickable gets no handling.
 */
package com.valvaza.textsmileypro;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 给View添加点击等,避免同时触发滑动更新列表的情况
 */
public class PressTracker {

    private float downX = 0F;
    private float downY = 0F;
    private int mTouchSlop = 0;
    /**
     * Holds the index from hitTest; -1 means no item is pressed.
     */
    private int pressedIndex;
    private View mView;

    private void setView(View view) {
        this.mView = view;
        mTouchSlop = ViewConfiguration.get(mView.getContext()).getScaledTouchSlop();
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {

                if (!mView.isClickable()) return false;

                int action = e.getAction();
                float x = e.getX();
                float y = e.getY();

                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        pressedIndex = listener.hitTest(x, y);
                        downX = x;
                        downY = y;
                        mView.setPressed(true);
                        // Only a down on a hit item is consumed; otherwise the event is left to
                        // other handlers.
                        if (pressedIndex > -1) {
                            mView.invalidate();
                            return true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // With no item pressed, control falls through to ACTION_CANCEL and resets
                        // the press state.
                        if (pressedIndex != -1) {
                            clickRunnable.run();
                            return true;
                        }
                    case MotionEvent.ACTION_CANCEL:
                        resetPress();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // With a slop of 8 and a down at (10, 10), a move to (19, 10) is 9 away
                        // and releases the press.
                        if (isBeyondSlop(x, y)) {
                            resetPress();
                        }
                        break;
                    // Other actions, including multi-touch ones, are not consumed.
                    default:
                        return false;
                }

                return pressedIndex > -1;
            }
        });
    }

    private void resetPress() {
        listener.release();
        pressedIndex = -1;
        mView.setPressed(false);
        mView.invalidate();
    }

    private boolean isBeyondSlop(float x, float y) {
        return (Math.abs(x - downX) > mTouchSlop || Math.abs(y - downY) > mTouchSlop);
    }

    private Runnable clickRunnable = new Runnable() {
        @Override
        public void run() {
            listener.onPressed(pressedIndex);
            resetPress();
        }
    };

    private PressListener listener;

    private PressTracker() {
    }

    public static class PressListener {
        /**
         * The defaults report no hit and do nothing, so a subclass overrides only what it needs.
         */
        public int hitTest(float x, float y) {
            return -1;
        }

        public void onPressed(int index) {
        }

        public void release() {
        }
    }

    public static class PressTrackerBuilder {
        private View mView;
        private boolean enabled;
        private PressListener listener;

        public PressTrackerBuilder(View view) {
            this.mView = view;
        }

        public PressTrackerBuilder setListener(PressListener listener) {
            this.listener = listener;
            return this;
        }

        public PressTrackerBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public PressTracker build() {
            mView.setClickable(enabled);
            PressTracker tracker = new PressTracker();
            tracker.setView(mView);
            tracker.listener = this.listener;
            return tracker;
        }
    }

}
