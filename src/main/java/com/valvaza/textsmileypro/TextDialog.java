/*
 * A dialog that shows one block of text, which can be set before or after the view is inflated.
 */
package com.valvaza.textsmileypro;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class TextDialog extends BaseDialog {

    private TextView mTextView;
    private CharSequence text;

    public TextDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_text;
    }

    @Override
    protected void initViews(View view) {
        mTextView = view.findViewById(R.id.tv_text);
        // Applies text stored before inflation. Empty or null leaves the layout's own text.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        mTextView.setText(text);
    }

    public TextDialog setText(CharSequence text) {
        // Before initViews runs, the text is only stored. After that it goes straight to the view,
        // and the stored copy is no longer updated.
        if (mTextView != null) {
            mTextView.setText(text);
        } else {
            this.text = text;
        }
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
