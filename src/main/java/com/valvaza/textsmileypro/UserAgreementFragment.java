/*
 * Shows the privacy policy and the user agreement as two web pages in a pager, with tab titles
 * from agreementTitles. initFragments builds each WebPageFragment with has_title false and a URL
 * formatted with this app's package name, then adds them in that order. onViewCreated shows the
 * agreement bar only until agreement has been recorded. Agreeing records it, opens InitActivity
 * and closes this screen; back just closes it. openUserAgreement launches this fragment through
 * ActivityNavigator with the agreement title.
 */
package com.valvaza.textsmileypro;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.valvaza.textsmileypro.activity.InitActivity;
import com.app.android.base.application.LibApplication;

public class UserAgreementFragment extends ActionBarFragment<PagerView> {

    @Override
    protected int getLayoutId() {
        return R.layout.user_agreement_layout;
    }

    @Override
    protected int getTitleLayoutId() {
        return 0;
    }

    @Override
    protected void initFragments() {
        // Set before any page is added, so the pager has the titles for both pages.
        tabArrayRes = R.array.agreementTitles;

        BaseRefreshFragment<UrlView> page;
        // 隐私协议
        page = new WebPageFragment();
        // Each page gets its own Bundle, so filling in the second page cannot change the first
        // page's arguments.
        Bundle bundle = new Bundle();
        bundle.putBoolean("has_title", false);
        bundle.putString("url", String.format(ApiUrls.privateAgreementUrl, activity.getPackageName()));
        page.setArguments(bundle);
        presenter.addFragment(page);//隐私协议

        // 用户协议
        page = new WebPageFragment();
        bundle = new Bundle();
        bundle.putBoolean("has_title", false);
        bundle.putString("url", String.format(ApiUrls.userAgreementUrl, activity.getPackageName()));
        page.setArguments(bundle);
        presenter.addFragment(page);//用户协议

    }

    @Override
    protected void onViewCreated(LayoutInflater inflater, View rootView) {
        super.onViewCreated(inflater, rootView);
        // Hidden once LibApplication reports that agreement was given, so returning users only
        // read the pages.
        rootView.findViewById(R.id.agreementContainer).setVisibility(LibApplication.instance.isApplied() ? View.GONE : View.VISIBLE);
        rootView.findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        rootView.findViewById(R.id.agreeButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement is recorded before InitActivity starts, so the flag is already set
                // when the app continues.
                LibApplication.instance.setApplied();
                InitActivity.start(activity);
                // Finishing removes this screen, so pressing back from InitActivity does not
                // return to it.
                activity.finish();
            }
        });
    }

    @Override
    protected String getName() {
        // Fixed name that the base fragment reports for this page.
        return "UserAgreementPageFragment";
    }

    public static void openUserAgreement(Context context) {
        ActivityNavigator.startFragment(context, UserAgreementFragment.class, context.getResources().getString(R.string.userAgreementTitle));
    }

}
