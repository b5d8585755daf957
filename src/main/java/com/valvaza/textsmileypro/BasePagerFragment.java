package com.valvaza.textsmileypro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.android.base.widget.custom.CustomViewPager;

/**
 * 多页面切换：子页面放在 CustomViewPager 中，可选的 SelectableTextBar 作标签栏
 */
public abstract class BasePagerFragment<Presenter extends PagerView> extends LoadingFragment<Presenter>
        implements PageChangeHost, OnItemClickListener<Integer> {
    protected int tabArrayRes;
    protected SelectableTextBar tabBar;
    protected CustomViewPager pager;

    protected abstract void initFragments();

    protected int getDefaultTab() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        presenter.setIndex(getDefaultTab());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews(LayoutInflater inflater, View root) {
        super.initViews(inflater, root);
        if (presenter.size() == 0) {
            initFragments();
        }
        pager = root.findViewById(AppResources.ViewIds.customViewPager);
        pager.setAdapter(new FragmentPagerAdapter(getHostFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return (Fragment) presenter.getFragments().get(position);
            }

            @Override
            public int getCount() {
                return presenter.size();
            }
        });
        pager.addOnPageChangeListener(this);
        tabBar = root.findViewById(AppResources.ViewIds.selectable_text_bar);
        if (tabBar != null) {
            tabBar.setItems(getResources().getStringArray(tabArrayRes));
            tabBar.setPager(pager);
        }
    }

    @Override
    protected void loadData() {
        setCurrentItem(presenter.getIndex());
    }

    protected void setCurrentItem(int position) {
        presenter.setIndex(position);
        pager.setCurrentItem(position);
        presenter.refreshCurrentFragment();
    }

    protected void selectTab(int position) {
        if (tabBar != null) {
            tabBar.setSelection(position, position, 0);
        }
    }

    public void onTabSelected(int position) {
        presenter.setIndex(position);
        selectTab(position);
        presenter.refreshCurrentFragment();
    }

    @Override
    public void onItemClick(View view, int position, Integer item) {
        setCurrentItem(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (tabBar != null) {
            tabBar.setSelection(position, position, positionOffset);
        }
    }

    @Override
    public void onPageSelected(int position) {
        onTabSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
