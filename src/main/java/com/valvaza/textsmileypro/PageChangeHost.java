/*
 * Joins the ViewPager page-change listener, PageHost and PagerListener into one type without
 * adding members.
 */
package com.valvaza.textsmileypro;

import androidx.viewpager.widget.ViewPager;

public interface PageChangeHost extends ViewPager.OnPageChangeListener, PageHost, PagerListener {

}
