/*
 * Shared state-set arrays for matching drawable states: selected, enabled-and-pressed, and an
 * empty set.
 */
package com.valvaza.textsmileypro;

public class DrawableStates {

	public static final int[] STATE_SELECTED = { android.R.attr.state_selected };

	public static final int[] STATE_ENABLED_PRESSED = { android.R.attr.state_enabled, android.R.attr.state_pressed };

	public static final int[] EMPTY_STATE = {};
}
