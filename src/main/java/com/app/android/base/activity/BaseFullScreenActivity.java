package com.app.android.base.activity;

/**
 * 全屏
 */
public class BaseFullScreenActivity extends BaseActivity {
}
