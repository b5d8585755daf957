package com.valvaza.textsmileypro;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.valvaza.textsmileypro.fragment.nickname.NicknameFragment;

import ken.android.view.FindView;
import ken.android.view.ViewClick;

/**
 * 昵称: 热门昵称 + 符号键盘, 共用一个输入框
 */
public class NicknamePagerFragment extends BasePagerFragment<NicknamePagerView> implements NicknameContract {

    public static final int PAGE_HOT = 0;

    @FindView(R.id.fragment_nickname_pager_input)
    public EditText inputEdit;

    private NicknameHotFragment hotFragment;
    private NicknameFragment symbolFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nickname_pager;
    }

    @Override
    protected void initFragments() {
        tabArrayRes = R.array.array_nickname_tab;

        hotFragment = new NicknameHotFragment();
        Bundle args1 = new Bundle();
        args1.putBoolean("has_title", false);
        hotFragment.setArguments(args1);
        presenter.addFragment(hotFragment);

        symbolFragment = new NicknameFragment();
        Bundle args2 = new Bundle();
        args2.putBoolean("has_title", false);
        symbolFragment.setArguments(args2);
        presenter.addFragment(symbolFragment);
    }

    @Override
    protected void initViews(LayoutInflater inflater, View root) {
        super.initViews(inflater, root);
        // 输入框随视图重建, 每次交给两个子页面
        hotFragment.setInputView(inputEdit);
        symbolFragment.setEditText(inputEdit);
    }

    public void showHotPage() {
        setCurrentItem(PAGE_HOT);
    }

    @ViewClick(R.id.fragment_nickname_pager_copy)
    public void onCopyClick() {
        String text = inputEdit.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        HistoryRepository.saveHistory(activity, text, GenerateHistoryFragment.TAB_NICKNAME_NAME);
        AppHelper.getInstance().copyToClipboard(text);
    }
}
