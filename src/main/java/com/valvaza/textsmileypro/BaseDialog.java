package com.valvaza.textsmileypro;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

/**
 * 对话框基类：创建时加载布局并初始化控件
 */
public abstract class BaseDialog extends Dialog {
    protected Context mContext;

    public BaseDialog(Context context) {
        super(context);
        mContext = context;
    }

    protected abstract int getLayoutId();

    protected abstract void initViews(View view);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        setContentView(view);
        initViews(view);
    }

    protected void bindNegativeButton(int id) {
        findViewById(id).setOnClickListener(v -> onNegativeClick());
    }

    protected void bindPositiveButton(int id) {
        findViewById(id).setOnClickListener(v -> onPositiveClick());
    }

    protected void onNegativeClick() {
        dismiss();
    }

    protected void onPositiveClick() {
        dismiss();
    }

    public Dialog showDialog() {
        show();
        return this;
    }

    public Context getActivityContext() {
        return mContext;
    }
}
