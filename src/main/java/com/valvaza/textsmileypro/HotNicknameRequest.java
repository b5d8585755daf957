/*
 * Requests the popular nickname list as a JSON download whose URL carries a fixed app id.
 */
package com.valvaza.textsmileypro;

public class HotNicknameRequest extends ApiListTask<String> {

    @Override
    protected String getApiUrl() {
        return String.format(AppUrls.HOT_NICKNAME_URL_FORMAT, "com.example.textsmileypro");
    }

    @Override
    protected BaseRequestBean createRequestBean() {
        return null;
    }
}
