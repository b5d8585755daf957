/*
 * Adds title and loading-indicator switches to LoadingView. They can be set in code or read from
 * the bundle, and getTitleLayoutId picks the title layout from them.
 */
package com.valvaza.textsmileypro;

import android.os.Bundle;

public class TitledView<IModelImp extends PageHost> extends LoadingView<IModelImp> {
    protected boolean hasTitle = true;
    protected boolean titleLinear = true;
    protected boolean hasLoading = true;


    public void setHasLoading(boolean hasLoading) {
        this.hasLoading = hasLoading;
    }

    public void setHasTitle(boolean hasTitle) {
        this.hasTitle = hasTitle;
    }

    @Override
    public void setBundle(Bundle bundle) {
        super.setBundle(bundle);
        // The &= means the bundle can only turn the title off. A false value set earlier through
        // setHasTitle stays false.
        this.hasTitle &= bundle.getBoolean("has_title", true);
        this.titleLinear = bundle.getBoolean("title_linear", true);
        // Unlike hasTitle, this is overwritten, so setHasLoading called before setBundle is lost.
        this.hasLoading = bundle.getBoolean("has_loading", true);
    }
    public boolean isHasLoading() {
        return hasLoading;
    }

    public int getTitleLayoutId() {
        if (hasTitle) {
            return AppResources.LayoutIds.title;
        } else {
            // 0 tells the caller there is no title layout to inflate.
            return 0;
        }
    }

    public boolean isTitleLinear() {
        return titleLinear;
    }

}
