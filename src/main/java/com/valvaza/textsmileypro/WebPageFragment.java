package com.valvaza.textsmileypro;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

/**
 * 网页 (协议页)
 */
public class WebPageFragment extends BaseRefreshFragment<UrlView> implements StatusHost {

    private WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web_page;
    }

    @Override
    protected int getScrollingViewId() {
        return R.id.web_view;
    }

    @Override
    protected void initViews(LayoutInflater inflater, View root) {
        super.initViews(inflater, root);
        webView = root.findViewById(R.id.web_view);
    }

    @Override
    protected void loadData() {
        webView.loadUrl(presenter.getUrl());
        onRefreshComplete();
    }
}
