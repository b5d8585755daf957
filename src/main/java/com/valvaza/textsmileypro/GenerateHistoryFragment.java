/*
 * Shows the saved history for the presenter's type in a list and copies a tapped entry to the
 * clipboard. History is read off the main thread, then the result is posted back to replace the
 * list contents.
 */
package com.valvaza.textsmileypro;

import android.view.View;

import java.util.List;

/**
 * 生成历史记录
 */
public class GenerateHistoryFragment extends LinearListFragment<TypedArgumentHolder, String> implements NicknameListView {

    /**
     * 个性字符
     */
    public static final String TAB_FANCY_NAME = "fancy";

    /**
     * 昵称
     */
    public static final String TAB_NICKNAME_NAME = "nickname";

    @Override
    protected String getName() {
        return "GenerateHistoryFragment";
    }

    @Override
    protected BaseRecyclerAdapter<String> createAdapter() {
        // NicknameGenerateAdapter renders each history string; its clicks come back to
        // onItemClick.
        return new NicknameGenerateAdapter().setListener(this);
    }

    @Override
    protected void loadData() {
        super.loadData();
        ThreadPoolManager.getInstance().executeCached(new Runnable() {

            @Override
            public void run() {
                // Runs on a pool thread, so the history read does not block the UI.
                final List list = HistoryRepository.loadHistory(activity, presenter.getType());
                post(new Runnable() {

                    @Override
                    public void run() {
                        // Clearing before adding replaces the whole list, so repeated loads do not
                        // duplicate entries.
                        items.clear();
                        items.addAll(list);
                        adapter.notifyDataSetChanged();
                        updateEmptyState();
                    }

                });
            }

        });
    }

    @Override
    public void onItemClick(View view, int position, final String nickname) {
        AppHelper.getInstance().copyToClipboard(nickname);
    }

}
