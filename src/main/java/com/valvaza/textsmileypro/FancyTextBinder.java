/*
 * Wires a FancyTextFragment to its inflated layout by hand: it stores the input field on the
 * fragment and forwards taps on the generate and clear buttons to the fragment's handlers.
 */
package com.valvaza.textsmileypro;

import android.view.View;

import com.valvaza.textsmileypro.fragment.main.FancyTextFragment;

/**
 * 艺图符号
 */
public class FancyTextBinder {

    /**
     * Views are bound before clicks, so by the time any handler runs the fragment's input field is
     * already set.
     */
    public FancyTextBinder(FancyTextFragment fragment, View context) {
        bindViews(fragment, context);
        bindClicks(fragment, context);
        bindExtras(fragment, context);
    }

    /**
     * 绑定View
     * @param fragment 上下文
     * @param context  视图根对象
     */
    private void bindViews(FancyTextFragment fragment, View context) {
        fragment.inputEditText = context.findViewById(R.id.fragment_fancy_text_layout_input);
    }

    /**
     * 绑定点击
     * @param fragment 上下文
     * @param context  视图根对象
     */
    private void bindClicks(FancyTextFragment fragment, View context) {
        // Each listener only forwards to the fragment; if the layout lacks this id, findViewById
        // returns null and this call throws.
        context.findViewById(R.id.fragment_fancy_text_layout_generate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.onGenerateClick();
            }
        });
        context.findViewById(R.id.fragment_fancy_text_layout_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.onClearClick();
            }
        });
    }

    /**
     * 绑定为其它
     * @param fragment 上下文
     * @param context  视图根对象
     */
    private void bindExtras(FancyTextFragment fragment, View context) {
    }

}
