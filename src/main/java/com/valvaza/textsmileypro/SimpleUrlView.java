/*
 * Keeps the url string from the incoming bundle after the parent view handles it, and exposes it.
 */
package com.valvaza.textsmileypro;

import android.os.Bundle;

public class SimpleUrlView extends TitledView<SimpleHost> {
    private String url;

    @Override
    public void setBundle(Bundle bundle) {
        super.setBundle(bundle);
        // Null when the bundle has no "url" entry.
        this.url = bundle.getString("url");
    }

    public String getUrl() {
        return url;
    }
}
