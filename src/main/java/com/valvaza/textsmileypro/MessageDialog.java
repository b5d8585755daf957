/*
 * Confirmation dialog whose title, message, button labels and click listeners are set through
 * chained setters. The setters only store values; initViews copies them into the views once the
 * layout is inflated, so values set after initViews has run do not appear. onPositiveClick and
 * onNegativeClick forward presses to the stored listeners, passing the matching button view.
 */
package com.valvaza.textsmileypro;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.android.base.widget.dlg.DlgTitleView;

public class MessageDialog extends BaseDialog {
    protected TextView contentView;
    protected TextView confirmView;
    protected TextView cancelView;
    protected DlgTitleView titleView;
    private CharSequence mTitle;
    private CharSequence contentText;
    private CharSequence confirmText;
    private CharSequence cancelText;
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;
    private View.OnClickListener closeListener;

    public MessageDialog(Context context) {
        super(context);
    }

    public MessageDialog setTitleText(CharSequence title) {
        mTitle = title;
        return this;
    }

    /**
     * Resolves the string at once through mContext from BaseDialog, so the id must exist or
     * getString throws.
     */
    public MessageDialog setTitleResId(int titleId) {
        mTitle = mContext.getResources().getString(titleId);
        return this;
    }

    public MessageDialog setContentText(CharSequence content) {
        contentText = content;
        return this;
    }

    public MessageDialog setContentResId(int contentId) {
        contentText = mContext.getResources().getString(contentId);
        return this;
    }

    public MessageDialog setCancelText(CharSequence cancel) {
        cancelText = cancel;
        return this;
    }

    public MessageDialog setCancelResId(int cancelId) {
        cancelText = mContext.getResources().getString(cancelId);
        return this;
    }

    public MessageDialog setConfirmText(CharSequence confirm) {
        confirmText = confirm;
        return this;
    }

    public MessageDialog setConfirmResId(int confirmId) {
        confirmText = mContext.getResources().getString(confirmId);
        return this;
    }

    public MessageDialog setConfirmListener(View.OnClickListener listener) {
        confirmListener = listener;
        return this;
    }

    public MessageDialog setCancelListener(View.OnClickListener listener) {
        cancelListener = listener;
        return this;
    }

    public MessageDialog setCloseListener(View.OnClickListener listener) {
        closeListener = listener;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutIds.messageDialog;
    }

    @Override
    protected void initViews(View view) {
        bindNegativeButton(AppResources.ViewIds.dialogCancel);
        bindPositiveButton(AppResources.ViewIds.dialogConfirm);
        titleView = findViewById(AppResources.ViewIds.dialogTitle);
        contentView = findViewById(AppResources.ViewIds.dialogContent);
        cancelView = findViewById(AppResources.ViewIds.dialogCancel);
        confirmView = findViewById(AppResources.ViewIds.dialogConfirm);

        // Null or empty values leave whatever text the layout gives that view.
        if (!TextUtils.isEmpty(mTitle)) {
            titleView.setText(mTitle);
        }
        if (!TextUtils.isEmpty(contentText)) {
            contentView.setText(contentText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }

        // Only a close listener turns on the title divider and close handling; the listener
        // receives the title view as the clicked view.
        if (closeListener != null) {
            titleView.setShowDivider(true);
            titleView.setCloseListener(new DlgTitleView.OnCloseListener() {
                @Override
                public void onClose() {
                    closeListener.onClick(titleView);
                }
            });
        }
    }

    @Override
    protected void onPositiveClick() {
        // With no listener a press runs no code here; the listener gets confirmView as its view
        // argument.
        if (confirmListener != null) {
            confirmListener.onClick(confirmView);
        }
    }

    @Override
    protected void onNegativeClick() {
        if (cancelListener != null) {
            cancelListener.onClick(cancelView);
        }
    }
}
