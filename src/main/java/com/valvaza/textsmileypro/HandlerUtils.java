/*
 * Null-tolerant wrappers around android.os.Handler: each method returns quietly when the handler
 * is null, so callers can post, send or cancel on a handler that may already be gone. The
 * zero-delay variants delegate to the delayed ones.
 */
package com.valvaza.textsmileypro;

import android.os.Handler;
import android.os.Message;

public class HandlerUtils {
    public static final void sendEmptyMessage(final Handler handler, int msgId) {
        sendEmptyMessageDelayed(handler, msgId, 0);
    }

    public static final void sendEmptyMessageDelayed(final Handler handler, int msgId, long delay) {
        if (null != handler) {
            handler.sendEmptyMessageDelayed(msgId, delay);
        }
    }

    public static final void sendMessageDelayed(final Handler handler, final Message msg, long delay) {
        if (null != handler) {
            handler.sendMessageDelayed(msg, delay);
        }
    }

    /**
     * Builds a new Message instead of taking one from the shared pool, and fills what, arg1 and
     * arg2 with the caller's values.
     */
    public static final Message obtainMessage(int what, int arg1, int arg2) {
        Message msg = new Message();
        msg.what = what;
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        return msg;
    }

    public static final void post(final Handler handler, final Runnable runnable) {
        postDelayed(handler, runnable, 0);
    }

    public static final void postDelayed(final Handler handler, final Runnable runnable, long delay) {
        if (null != handler) {
            handler.postDelayed(runnable, delay);
        }
    }

    public static final void removeMessages(final Handler handler, int msgId) {
        if (null != handler) {
            handler.removeMessages(msgId);
        }
    }

    public static final void removeCallbacks(final Handler handler, final Runnable runnable) {
        if (null != handler) {
            handler.removeCallbacks(runnable);
        }
    }

    public static final void removeCallbacks(final Handler handler) {
        if (null != handler) {
            // A null token makes the handler drop every pending callback and message it holds, not
            // just those for one id.
            handler.removeCallbacksAndMessages(null);
        }
    }
    public static final void removeAll(final Handler handler) {
        removeCallbacks(handler);
    }
}
