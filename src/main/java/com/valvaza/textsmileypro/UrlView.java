/*
 * Titled page that also reads a "url" string from the bundle after the parent's setup.
 */
package com.valvaza.textsmileypro;

import android.os.Bundle;

public class UrlView extends TitledView<StatusHost> {
    private String url;

    @Override
    public void setBundle(Bundle bundle) {
        super.setBundle(bundle);
        this.url = mBundle.getString("url");
    }

    public String getUrl() {
        return url;
    }
}
