/*
 * Picks the content this activity shows inside layout_frame. It shows a SplashFragment with its
 * title turned off when SmileApp reports isApplied(), and otherwise a UserAgreementFragment titled
 * with the privacy text. The layout is set before the transaction, so the container exists when
 * the fragment is added, and the add is committed through BaseFragment.commitSafely.
 */
package com.valvaza.textsmileypro.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.android.base.activity.BaseActivity;
import com.valvaza.textsmileypro.BaseFragment;
import com.valvaza.textsmileypro.R;
import com.valvaza.textsmileypro.SmileApp;
import com.valvaza.textsmileypro.SplashFragment;
import com.valvaza.textsmileypro.UserAgreementFragment;

public class InitActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Below API 26 the screen is locked to portrait; from API 26 on, this code leaves the
        // orientation alone.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.layout_frame);
        // Returns false here; a subclass can override shouldFinish to close the activity before
        // any fragment is created.
        if (shouldFinish()) {
            finish();
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        Bundle arguments = new Bundle();
        // The two fragments get different arguments: the splash gets has_title=false, and the
        // agreement gets its title string under f_title.
        if (SmileApp.instance.isApplied()) {
            contentFragment = new SplashFragment();
            arguments.putBoolean("has_title", false);
        } else {
            contentFragment = new UserAgreementFragment();
            arguments.putString("f_title", getString(R.string.text_user_privacy));
        }

        contentFragment.setArguments(arguments);
        contentFragment.onUserVisible();
        transaction.add(R.id.layout_frame, contentFragment);
        BaseFragment.commitSafely(transaction);
    }

    /**
     * Launches this activity with an explicit intent and no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, InitActivity.class));
    }

    protected boolean shouldFinish() {
        return false;
    }
}
