/*
 * Adds nothing to BehindActivity; all behaviour is inherited unchanged.
 */
package com.app.android.base.activity;

public class BehindLandSpaceActivity extends BehindActivity {
}
