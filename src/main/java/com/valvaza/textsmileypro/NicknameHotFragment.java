/*
 * Lists hot nickname strings; tapping one copies it into an EditText supplied by the host.
 */
package com.valvaza.textsmileypro;

import android.view.View;
import android.widget.EditText;

/**
 * 推荐热门列表
 */
public class NicknameHotFragment extends LinearListFragment<NicknameHotPresenter, String> implements NicknameHotListView {

    private EditText inputEdit;

    @Override
    protected String getName() {
        return "NicknameHotFragment";
    }

    @Override
    protected BaseRecyclerAdapter<String> createAdapter() {
        return new NicknameHotAdapter().setListener(this);
    }

    @Override
    public void onItemClick(View view, int position, final String nickname) {
        // inputEdit must be set through setInputView first; the cursor goes after the last
        // character, e.g. index 3 for abc.
        inputEdit.setText(nickname);
        inputEdit.setSelection(nickname.length());
    }

    public void setInputView(EditText inputEdit) {
        this.inputEdit = inputEdit;
    }

}
