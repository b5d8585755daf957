/*
 * Adds nothing to TransparentActivity; all behaviour is inherited unchanged.
 */
package com.app.android.base.activity;

public class TransparentLandSpaceActivity extends TransparentActivity {
}
