/*
 * Holds an ordered list of fragments and the index of the current one. It restores that index from
 * the bundle and forwards visibility changes to the fragment at the index.
 */
package com.valvaza.textsmileypro;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class PagerView<IModelImp extends PageChangeHost> extends TitledView<IModelImp> {
    protected int mIndex = 0;
    protected List<BaseFragment> fragments = new ArrayList<>();

    public void clear() {
        fragments.clear();
    }

    public void setIndex(int index) {
        this.mIndex = index;
    }

    public int getIndex() {
        return mIndex;
    }

    public void addFragment(BaseFragment f) {
        fragments.add(f);
    }

    public List<BaseFragment> getFragments() {
        return fragments;
    }

    public int size() {
        return fragments.size();
    }

    public <T extends BaseFragment> T getCurrentFragment() {
        try {
            // An out-of-range index gives null. The cast is unchecked, so a type mismatch only
            // fails where the caller uses the result.
            return (T) this.fragments.get(mIndex);
        } catch (Exception e) {
        }
        return null;
    }

    public void refreshCurrentFragment() {
        try {
            fragments.get(mIndex).onUserVisible();
        } catch (Exception e) {
            // Failures are logged, while onHiddenChanged below ignores them silently.
            e.printStackTrace();
        }
    }

    public void onHiddenChanged(boolean hidden) {
        try {
            fragments.get(mIndex).onHiddenChanged(hidden);
        } catch (Exception e) {
        }
    }

    @Override
    public void setBundle(Bundle bundle) {
        super.setBundle(bundle);
        // The existing index is kept when "index_main" is absent.
        this.mIndex = bundle.getInt("index_main", mIndex);
    }

}
