/*
 * Base for pager fragments that use the action bar layout. After the view is created, it finds the
 * title view and, if one exists and getTitle() is not empty, shows that title. getTitleLayoutId
 * gives 0.
 */
package com.valvaza.textsmileypro;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.app.android.base.widget.actionbar.ActionBarTitleView;

public abstract class ActionBarFragment<Presenter extends PagerView> extends BasePagerFragment<Presenter> {

    private ActionBarTitleView titleView;

    @Override
    protected int getLayoutId() {
        return R.layout.action_bar_layout;
    }

    @Override
    protected void onViewCreated(LayoutInflater inflater, View rootView) {
        super.onViewCreated(inflater, rootView);
        titleView = rootView.findViewById(R.id.titleView);
        if (titleView != null) {
            CharSequence title = getTitle();
            if (TextUtils.isEmpty(title)) {
                // An empty title leaves whatever text the layout already has in the title view.
                return;
            }
            titleView.setText(title);
        }
    }

    @Override
    protected int getTitleLayoutId() {
        return 0;
    }
}
