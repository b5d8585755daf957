package com.valvaza.textsmileypro;

import android.view.View;

/**
 * 昵称
 */
public class NicknamePagerViewBinder {

    public NicknamePagerViewBinder(NicknamePagerFragment fragment, View context) {
        bindViews(fragment, context);
        bindClicks(fragment, context);
        bindExtras(fragment, context);
    }

    private void bindViews(NicknamePagerFragment fragment, View context) {
        fragment.inputEdit = context.findViewById(R.id.fragment_nickname_pager_input);
    }

    private void bindClicks(NicknamePagerFragment fragment, View context) {
        context.findViewById(R.id.fragment_nickname_pager_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.onCopyClick();
            }
        });
    }

    private void bindExtras(NicknamePagerFragment fragment, View context) {
    }
}
