/*
 * Shows a countdown from 5 on the splash screen, updating once a second, then opens the main
 * screen and finishes the activity. The count freezes while the fragment is paused, but ticks keep
 * being scheduled, so counting continues after resume.
 */
package com.valvaza.textsmileypro;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import ken.android.view.FindView;

/**
 * 初始化
 */
public class SplashFragment extends BaseRefreshFragment<SplashView> implements SplashHost {

    /**
     * 跳转
     */
    @FindView(R.id.fragment_init_jump)
    protected TextView jumpText;

    private boolean paused;
    private long countdown;
    private static final int MAX = 5;
    private static final long DELAY_MS = 1000;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_init;
    }

    @Override
    protected void onViewCreated(LayoutInflater inflater, View root) {
        super.onViewCreated(inflater, root);
        startCountdown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void startCountdown() {
        // Shows 5 at once; the first decrement comes one DELAY_MS later, so the main screen opens
        // after about five unpaused seconds.
        countdown = MAX;
        jumpText.setVisibility(View.VISIBLE);
        jumpText.setText(getString(R.string.text_time_down, String.valueOf(countdown)));

        scheduleTick();
    }

    public void scheduleTick() {
        postDelayed(() -> {
            tick();
        }, DELAY_MS);
    }

    private void tick() {
        // While paused, the tick still redraws and reschedules but leaves the count unchanged.
        if (!paused) {
            countdown--;
        }
        jumpText.setText(getResources().getString(R.string.text_time_down, String.valueOf(countdown)));
        if (0 >= countdown) {
            finishSplash();
            return;
        }

        scheduleTick();
    }

    public void finishSplash() {
        // Opens the main screen with argument 0 and finishes the splash activity, so back does not
        // return here.
        ActivityNavigator.openMainActivity(activity, 0);
        activity.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected String getName() {
        return "InitFragment";
    }

}
