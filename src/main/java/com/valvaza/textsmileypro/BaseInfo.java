/*
 * Plain list item holding a view type, 0 unless set, plus two public text fields, with the type
 * read and changed through TypedItem.
 */
package com.valvaza.textsmileypro;

public class BaseInfo implements TypedItem {
    protected int mViewType = 0;

    public BaseInfo(int mViewType) {
        this.mViewType = mViewType;
    }

    public BaseInfo() {

    }

    public String text;
    public String subtext;

    @Override
    public void setType(int viewType) {
        this.mViewType = viewType;
    }

    @Override
    public int getType() {
        return mViewType;
    }
}
