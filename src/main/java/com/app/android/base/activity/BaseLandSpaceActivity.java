package com.app.android.base.activity;

/**
 * 横屏
 */
public class BaseLandSpaceActivity extends BaseActivity {
}
