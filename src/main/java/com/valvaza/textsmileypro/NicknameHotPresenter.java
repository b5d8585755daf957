/*
 * Requests hot nicknames as strings and hands the results to the inherited listCallback.
 */
package com.valvaza.textsmileypro;

public class NicknameHotPresenter extends PagedPresenter<NicknameHotListView, String> {

    @Override
    protected void loadPage(int page) {
        executeTask(new HotNicknameRequest(), listCallback);
    }
}
