package com.valvaza.textsmileypro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.android.base.activity.BaseActivity;

/**
 * 页面基类：构造时按泛型参数创建 presenter，负责标题栏、控件绑定与可见时加载
 */
public abstract class BaseFragment<Presenter extends BaseView> extends Fragment implements PageHost {
    protected Presenter presenter;
    protected Activity activity;
    protected Handler mHandler;
    protected LayoutInflater mInflater;
    protected View mContentView;
    protected CustomToolbar toolbar;
    protected boolean isVisibleToUser = false;
    private boolean needsRefresh = true;

    public BaseFragment() {
        ParameterizedTypeImpl.forEachGenericArgument(getClass(), type -> {
            if (presenter == null && BaseView.class.isAssignableFrom((Class) type)) {
                try {
                    presenter = (Presenter) ((Class) type).getDeclaredConstructor().newInstance();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    public static void commitSafely(FragmentTransaction transaction) {
        try {
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
        mHandler = BaseActivity.getHandler(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setActivity(activity);
        presenter.setHandler(mHandler);
        presenter.setModel(this);
        presenter.setBundle(getArguments() != null ? getArguments() : new Bundle());
        presenter.onInit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInflater = inflater;
        View root = wrapContent(inflater.inflate(resolveLayoutId(), container, false));
        if (getTitleLayoutId() != 0) {
            LinearLayout layout = new LinearLayout(activity);
            layout.setOrientation(LinearLayout.VERTICAL);
            inflater.inflate(getTitleLayoutId(), layout);
            layout.addView(root, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            root = layout;
            toolbar = root.findViewById(AppResources.ViewIds.toolbar);
            toolbar.setTitle(getTitle());
            if (getMenuRes() != 0) {
                toolbar.inflateMenu(getMenuRes());
            }
            toolbar.setOnMenuItemClickListener(this::onOptionsItemSelected);
        }
        mContentView = root;
        FragmentBinderRegistry.getInstance().bind(this, root);
        initViews(inflater, root);
        onViewCreated(inflater, root);
        loadIfVisible();
        return root;
    }

    protected View wrapContent(View content) {
        return content;
    }

    @Override
    public void onResume() {
        super.onResume();
        onFragmentResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    protected int getLayoutId() {
        return AppResources.LayoutIds.placeholderLayout;
    }

    protected int resolveLayoutId() {
        return getLayoutId();
    }

    protected int getTitleLayoutId() {
        return presenter instanceof TitledView ? ((TitledView) presenter).getTitleLayoutId() : 0;
    }

    protected int getMenuRes() {
        return 0;
    }

    protected String getName() {
        return getClass().getSimpleName();
    }

    protected CharSequence getTitle() {
        return presenter.getTitle();
    }

    public View findViewById(int id) {
        return mContentView == null ? null : mContentView.findViewById(id);
    }

    protected void initViews(LayoutInflater inflater, View root) {
    }

    protected void onViewCreated(LayoutInflater inflater, View root) {
    }

    protected void loadData() {
    }

    public void onFragmentResume() {
    }

    public void onUserVisible() {
        isVisibleToUser = true;
        loadIfVisible();
    }

    private void loadIfVisible() {
        if (isVisibleToUser && mContentView != null && needsRefresh) {
            needsRefresh = false;
            loadData();
        }
    }

    public void markNeedsRefresh() {
        needsRefresh = true;
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onNewIntent(Intent intent) {
        presenter.setBundle(intent.getExtras());
    }

    public void resetScroll() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        ToastHelper.getInstance().showShort(message);
    }

    @Override
    public void showStatus(int status) {
    }

    @Override
    public void onRetry() {
        loadData();
    }

    @Override
    public void onRefreshComplete() {
    }
}
