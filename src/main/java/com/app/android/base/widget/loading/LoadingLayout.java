/*
 * Frame that switches between four states using two child views found by id after inflation: a
 * loading message, an empty message, the content view, or nothing. The loading and empty states
 * reuse one message view, swapping its top icon and text. Only the loading state makes the message
 * clickable, and a click then calls the retry action.
 */
package com.app.android.base.widget.loading;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvaza.textsmileypro.Action;
import com.valvaza.textsmileypro.AppResources;

public class LoadingLayout extends FrameLayout {
    protected TextView messageView = null;
    protected ImageView loadingView = null;

    /**
     * Both defaults are resolved once per instance and are used whenever a show call gets null or
     * empty text.
     */
    private CharSequence loadingText = getResources().getString(
            AppResources.StringIds.loadingText);
    private CharSequence emptyText = getResources().getString(
            AppResources.StringIds.emptyText);

    private Action retryListener;

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRetryListener(Action retryListener) {
        this.retryListener = retryListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both children must exist in the inflated layout; the show methods dereference these
        // fields, so they may be called only after inflation has finished.
        loadingView = findViewById(AppResources.ViewIds.loadingView);
        messageView = findViewById(AppResources.ViewIds.messageView);
        messageView.setOnClickListener(view -> onMessageClick(view));
    }

    private void onMessageClick(View view) {
        if(retryListener != null){
            retryListener.onAction();
        }
    }

    public void showLoading(CharSequence str) {
        str = TextUtils.isEmpty(str) ? loadingText : str;
        loadingView.setVisibility(View.INVISIBLE);
        messageView.setVisibility(View.VISIBLE);
        messageView.setCompoundDrawablesWithIntrinsicBounds(0, AppResources.DrawableIds.loadingIcon, 0, 0);
        messageView.setText(str);
        // Clickable only in this state, so the retry action fires only while the loading message
        // is shown.
        messageView.setClickable(true);
    }

    public void showContent() {
        loadingView.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.INVISIBLE);
        messageView.setClickable(false);
    }

    public void showEmpty(CharSequence str) {
        str = TextUtils.isEmpty(str) ? emptyText : str;
        loadingView.setVisibility(View.INVISIBLE);
        messageView.setVisibility(View.VISIBLE);
        messageView.setCompoundDrawablesWithIntrinsicBounds(0, AppResources.DrawableIds.emptyIcon, 0, 0);
        messageView.setText(str);
        // The click listener stays attached, but with clickable off the empty message ignores
        // taps.
        messageView.setClickable(false);
    }

    public void hideAll() {
        loadingView.setVisibility(View.INVISIBLE);
        messageView.setVisibility(View.INVISIBLE);
        messageView.setClickable(false);
    }
}
