/*
 * Requests the nickname list as a JSON download whose URL carries a fixed app id.
 */
package com.valvaza.textsmileypro;

public class NicknameRequest extends ApiListTask<String> {

    @Override
    protected String getApiUrl() {
        return String.format(AppUrls.NICKNAME_URL_FORMAT, "com.example.textsmileypro");
    }

    @Override
    protected BaseRequestBean createRequestBean() {
        return null;
    }
}
