package com.valvaza.textsmileypro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.android.base.activity.MainActivity;
import com.valvaza.textsmileypro.activity.InitActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app here as a phone would, with the stand-in server (stubs/server), and prints each
 * screen. Not a test (runs only when asked): mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
public class StartApp extends AppTestCase {

    @Test
    public void run() {
        InitActivity init = launch();
        show(init);
        init.findViewById(R.id.agreeButton).performClick();
        show(Robolectric.buildActivity(InitActivity.class, next()).setup().get());
        idleFor(6);
        show(Robolectric.buildActivity(MainActivity.class, next()).setup().get());
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void show(Activity activity) {
        idleFor(1);
        System.out.println("== " + activity.getClass().getSimpleName());
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            System.out.println("   " + fragment.getClass().getSimpleName());
        }
        System.out.print(texts(activity.getWindow().getDecorView()));
    }
}
