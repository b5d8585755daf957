package com.valvaza.textsmileypro;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.android.base.BaseLibApplication;
import com.app.android.base.application.InitApplication;
import com.valvaza.textsmileypro.activity.InitActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as Android does: SmileApp from the manifest, then the launcher InitActivity, with
 * the stand-in server on 127.0.0.1. Robolectric keeps static fields between tests, so after each
 * test the singletons that hold its application are cleared, as a new process would start without them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @Before
    public void startServer() throws Exception {
        StubServer.start();
    }

    @After
    public void endProcess() throws Exception {
        StubServer.reset();
        for (Field field : new Field[]{BaseLibApplication.class.getDeclaredField("instance"),
                AppUpdater.class.getDeclaredField("instance"), NotificationHelper.class.getDeclaredField("INSTANCE")}) {
            field.setAccessible(true);
            field.set(null, null);
        }
        MainThreadDispatcher.getInstance().mListeners.clear();
    }

    protected static void agree() {
        ((InitApplication) RuntimeEnvironment.getApplication()).setApplied();
    }

    protected static InitActivity launch() {
        return Robolectric.buildActivity(InitActivity.class).setup().get();
    }

    /** Starts the activity the app asked for last, as the system would. */
    protected static <T extends Activity> T startNext(Class<T> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no activity started", next != null);
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Launches the app agreed and lets the splash count down to the main screen. */
    protected static com.app.android.base.activity.MainActivity openMain() {
        agree();
        launch();
        idleFor(6);
        return startNext(com.app.android.base.activity.MainActivity.class);
    }

    protected static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Runs the main looper while background work (requests, downloads) goes on, until the condition holds. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the shown TextViews under a view, one per line. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
