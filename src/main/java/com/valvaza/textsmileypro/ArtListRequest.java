/*
 * Requests one art category's list as a JSON download whose URL carries a fixed app id and the art
 * name.
 */
package com.valvaza.textsmileypro;

import android.util.Log;

public class ArtListRequest extends ApiListTask<TextArtItem> {

    private String artName;

    public ArtListRequest setArtName(String artName) {
        this.artName = artName;

        return this;
    }

    @Override
    protected String getApiUrl() {
        Log.i("getRequestUrl", String.format(AppUrls.ART_URL_FORMAT, "com.example.textsmileypro", artName));
        return String.format(AppUrls.ART_URL_FORMAT, "com.example.textsmileypro", artName);
    }

    @Override
    protected BaseRequestBean createRequestBean() {
        return null;
    }
}
