package com.valvaza.textsmileypro;

public class ListPageFragment extends PagedPresenter<HotNicknameListView, String> {

    @Override
    protected void loadPage(int page) {
        sendRequest(new HotNicknameRequest(), listCallback);
    }
}
