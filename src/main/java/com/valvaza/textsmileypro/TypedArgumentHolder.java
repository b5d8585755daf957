/*
 * Paged presenter that keeps the type string from its arguments bundle, read after the parent's
 * own setBundle runs.
 */
package com.valvaza.textsmileypro;

import android.os.Bundle;

public class TypedArgumentHolder extends PagedPresenter<NicknameListView, String> {
    private String mType;
    public String getType() {
        return mType;
    }
    @Override
    public void setBundle(Bundle bundle) {
        super.setBundle(bundle);
        mType = bundle.getString("type");
    }


}
