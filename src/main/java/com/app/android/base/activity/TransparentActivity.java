/*
 * Adds nothing to BaseActivity; all behaviour is inherited unchanged.
 */
package com.app.android.base.activity;

public class TransparentActivity extends BaseActivity {
}
