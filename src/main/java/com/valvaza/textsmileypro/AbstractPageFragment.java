package com.valvaza.textsmileypro;

public abstract class AbstractPageFragment<Presenter extends PagedPresenter, T> extends LinearListFragment<Presenter, T> {

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutIds.PAGE_LIST;
    }

    @Override
    protected int getTitleLayoutId() {
        return AppResources.ViewIds.TITLE_LAYOUT;
    }

}
