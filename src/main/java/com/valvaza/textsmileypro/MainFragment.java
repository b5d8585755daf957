/*
 * Hosts four pages in a pager (fancy text, nicknames, text arts, manager) with a tab strip kept in
 * step with it. selectTab sets the toolbar title from a string array and toggles the hot and
 * history menu items by page. The presenter holds the current index, which loadData restores at
 * start and on each new intent. Back must be pressed twice within 1.5 seconds to leave.
 */
package com.valvaza.textsmileypro;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import com.app.android.base.widget.tabwidget.TabLayout;
import com.valvaza.textsmileypro.fragment.main.FancyTextFragment;
import com.valvaza.textsmileypro.fragment.main.ManagerFragment;
import com.valvaza.textsmileypro.fragment.main.TextArtsFragment;

import ken.android.view.FindView;

/**
 * 应用启动主界面
 */
public class MainFragment extends BasePagerFragment<MainPagerView> implements MainHost {

    /**
     * Indices follow the order of addFragment calls in initFragments; the manager page at index 3
     * has no constant.
     */
    public static final int TAB_FANCY = 0;
    public static final int TAB_HOT = 1;
    public static final int TAB_TEXT_ARTS = 2;

    @FindView(R.id.fragment_main_tab)
    TabLayout tabLayout = null;

    private String[] tabTitles;
    private NicknamePagerFragment nicknameFragment;

    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows it.
     */
    private long lastBackTime;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected int getMenuRes() {
        return R.menu.menu_nickname;
    }

    @Override
    protected String getName() {
        return "MainFragment";
    }

    @Override
    protected int getDefaultTab() {
        return TAB_FANCY;
    }

    @Override
    protected void onViewCreated(LayoutInflater inflater, View root) {
        super.onViewCreated(inflater, root);

        int padding = getResources().getDimensionPixelSize(R.dimen.common_margin);
        toolbar.setContentInsetStart(padding);
        toolbar.setContentInsetLeft(padding);
        tabLayout = (TabLayout) findViewById(R.id.fragment_main_tab);
        tabLayout.setOnTabSelectedListener(this);
        // tabTitles is indexed by page position in selectTab, so the array needs an entry for each
        // page.
        tabTitles = getResources().getStringArray(R.array.array_main_tab);
    }

    @Override
    public void onItemClick(View view, int position, Integer item) {
        // The pager moves first, then the tab, toolbar title and menu items follow.
        setCurrentItem(position);
        selectTab(position);
    }

    @Override
    protected void initFragments() {
        FancyTextFragment fancyTextFragment = new FancyTextFragment();
        Bundle args1 = new Bundle();
        // Every page gets has_title false; the visible title comes from the toolbar in selectTab.
        args1.putBoolean("has_title", false);
        fancyTextFragment.setArguments(args1);
        presenter.addFragment(fancyTextFragment);

        NicknamePagerFragment fragment = new NicknamePagerFragment();
        Bundle args2 = new Bundle();
        args2.putBoolean("has_title", false);
        fragment.setArguments(args2);
        presenter.addFragment(fragment);
        nicknameFragment = fragment;

        TextArtsFragment textArtsFragment = new TextArtsFragment();
        Bundle args3 = new Bundle();
        args3.putBoolean("has_title", false);
        textArtsFragment.setArguments(args3);
        presenter.addFragment(textArtsFragment);

        ManagerFragment managerFragment = new ManagerFragment();
        Bundle args4 = new Bundle();
        args4.putBoolean("has_title", false);
        managerFragment.setArguments(args4);
        presenter.addFragment(managerFragment);
    }

    @Override
    protected void loadData() {
        // Restores pager and tab to the presenter's index before loading page data.
        setCurrentItem(presenter.getIndex());
        selectTab(presenter.getIndex());
        presenter.loadIfNeeded();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadData();
    }

    @Override
    protected void selectTab(int position) {
        super.selectTab(position);
        toolbar.setTitle(tabTitles[position]);
        setMenuVisible(R.id.menu_nickname_hot, position == TAB_HOT);
        // Example: position 1 shows both items, position 0 shows only history, position 2 or 3
        // hides both.
        setMenuVisible(R.id.menu_nickname_his, position <= TAB_HOT);

        int count = tabLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = tabLayout.getChildAt(i);
            // Marks only the child at position as selected and clears the rest.
            child.setSelected(position == i);
        }
        tabLayout.selectTab(position);
    }

    @Override
    public boolean onBackPressed() {
        long time = System.currentTimeMillis();
        // Example: presses at 10000 ms and 11000 ms differ by 1000, so the second falls through to
        // super; a gap of 2000 shows the toast again.
        if (time - lastBackTime > 1500) {
            lastBackTime = time;
            ToastHelper.getInstance().showShort(R.string.toast_exit_one_more_time);
            return true;
        }
        return super.onBackPressed();
    }

    private void setMenuVisible(int menuId, boolean visible) {
        MenuItem menuItem = toolbar.getMenu().findItem(menuId);
        // findItem returns null when the menu has no such item; visibility is then left alone.
        if (null != menuItem) {
            menuItem.setVisible(visible);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (R.id.menu_nickname_his == item.getItemId()) {
            // Page 0 opens the fancy history tab and any other page the nickname tab; the item is
            // only visible on pages 0 and 1.
            String tab = (presenter.getIndex() == TAB_FANCY) ? GenerateHistoryFragment.TAB_FANCY_NAME : GenerateHistoryFragment.TAB_NICKNAME_NAME;
            ActivityNavigator.openHistoryActivity(activity, tab);
        } else if (R.id.menu_nickname_hot == item.getItemId()) {
            nicknameFragment.showHotPage();
        }
        return super.onOptionsItemSelected(item);
    }

}
