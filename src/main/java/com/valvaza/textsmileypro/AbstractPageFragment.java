/*
 * Fixes the layout and title layout for paged list fragments, leaving all other list behaviour to
 * LinearListFragment.
 */
package com.valvaza.textsmileypro;

public abstract class AbstractPageFragment<Presenter extends PagedPresenter, T> extends LinearListFragment<Presenter, T> {

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutIds.fragment_list;
    }

    @Override
    protected int getTitleLayoutId() {
        return AppResources.LayoutIds.title;
    }

}
