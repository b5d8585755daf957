/*
 * Marks a TextView as recoloured by tagging it with COLOR_UPDATE_TAG, setting a colour resource,
 * showing a short toast and giving it focus. addColorResetWatcher restores a given colour after
 * the next edit. The tag links the two: the watcher acts only while the tag is present and then
 * removes it, so one recolour is undone by one text change.
 */
package com.valvaza.textsmileypro;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.android.base.BaseLibApplication;

public class TextColorHelper {
	public static final TextColorHelper INSTANCE = new TextColorHelper();
	public static final String COLOR_UPDATE_TAG = "color_update";

	private TextColorHelper() {

	}

	public void setTextResColor(TextView textView, int textId, int color) {
		String text = BaseLibApplication.getInstance().getResources().getString(textId);
		setTextAndColor(textView, text, color);
	}

	public void setTextAndColor(TextView textView, String text, int color) {
		textView.setTag(COLOR_UPDATE_TAG);
		// color here is a colour resource id resolved through resources, while
		// addColorResetWatcher takes a colour value that is already resolved.
		textView.setTextColor(BaseLibApplication.getInstance().getResources().getColor(color));
		ToastHelper.getInstance().showShort(text);
		focusView(textView);
	}

	public void addColorResetWatcher(EditText editText, int textColor) {
		editText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (editText.getTag() != null && editText.getTag().equals(COLOR_UPDATE_TAG)) {
					editText.setTextColor(textColor);
					editText.setTag(null);
				}
			}
		});
	}

	public void focusView(View view) {
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		view.requestFocus();
	}
}
