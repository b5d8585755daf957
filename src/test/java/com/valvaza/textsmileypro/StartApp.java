package com.valvaza.textsmileypro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.app.android.base.activity.MainActivity;
import com.valvaza.textsmileypro.activity.InitActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as the launcher would, with the stand-in server (stubs/server), agrees, lets the
 * splash count down and prints each screen (and the update dialog, if the main screen's update check
 * shows one). Not a test: it runs only when asked,
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
public class StartApp extends AppTestCase {

    @Test
    public void run() throws Exception {
        InitActivity init = launch();
        show(init);
        init.findViewById(R.id.agreeButton).performClick();
        show(Robolectric.buildActivity(InitActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get());
        idleFor(6);
        show(startNext(MainActivity.class));
        // the main screen checks for an update on load (a request on its own thread): give it a moment
        for (int i = 0; i < 20 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(100);
            idleFor(0);
        }
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            System.out.println("== dialog " + ShadowDialog.getLatestDialog().getClass().getSimpleName());
            print(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        }
    }

    private static void show(Activity activity) {
        idleFor(0);
        System.out.println("== " + activity.getClass().getSimpleName());
        pages(((FragmentActivity) activity).getSupportFragmentManager(), "   ");
        print(activity.getWindow().getDecorView());
    }

    /** Prints the shown (resumed) fragments, the pages inside a page indented. */
    private static void pages(FragmentManager manager, String indent) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.isResumed()) {
                System.out.println(indent + fragment.getClass().getSimpleName());
                pages(fragment.getChildFragmentManager(), indent + "  ");
            }
        }
    }

    /** Prints the texts of the TextViews on screen (not those of pages beside the shown one),
     * the tab bars' items and the web pages' addresses. */
    private static void print(View view) {
        // Robolectric gives a WebView no size: whether it is on screen is its parent's
        View box = view instanceof WebView ? (View) view.getParent() : view;
        if (!view.isShown() || !box.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof SelectableTextBar) {
            for (SelectableTextBar.TextItem tab : ((SelectableTextBar) view).items) {
                System.out.println("   | [" + tab.text + "]");
            }
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   | " + ((TextView) view).getText());
        } else if (view instanceof WebView) {
            System.out.println("   | web page " + shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
