/*
 * Backs a screen of entries for privacy, version check and sharing. Version info is fetched
 * through AppInfoRequest on every load and every pull-to-refresh. The response is stored in the
 * AppUpdater singleton. From it, the recommend entry is shown only when isForceUpdate is true, and
 * checkVersionView is rebound on each resume. AppUpdater's state is cleared in onDestroy, so it
 * does not outlive this fragment.
 */
package com.valvaza.textsmileypro.fragment.main;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valvaza.textsmileypro.AppInfoRequest;
import com.valvaza.textsmileypro.AppUpdater;
import com.valvaza.textsmileypro.ApiResponse;
import com.valvaza.textsmileypro.BaseRefreshFragment;
import com.valvaza.textsmileypro.BrowserHelper;
import com.valvaza.textsmileypro.ManagerHost;
import com.valvaza.textsmileypro.ManagerView;
import com.valvaza.textsmileypro.R;
import com.valvaza.textsmileypro.ShareHelper;
import com.valvaza.textsmileypro.ThreadedCallback;
import com.valvaza.textsmileypro.UserAgreementFragment;
import com.valvaza.textsmileypro.VersionInfo;

import ken.android.view.FindView;
import ken.android.view.ViewClick;

public class ManagerFragment extends BaseRefreshFragment<ManagerView> implements ManagerHost {

  @FindView(R.id.fragment_manager_layout_check_version) public TextView checkVersionView;
  @FindView(R.id.fragment_manager_layout_recommend) public TextView recommendView;
  @FindView(R.id.fragment_manager_layout_baidu) public TextView baiduView;

  @ViewClick(R.id.fragment_manager_layout_private)
  public void onPrivacyClick() {
    UserAgreementFragment.openUserAgreement(activity);
  }

  @ViewClick(R.id.fragment_manager_layout_check_version)
  public void onCheckVersionClick() {
    AppUpdater.getInstance().checkForUpdate(activity, false);
  }

  @ViewClick(R.id.fragment_manager_layout_recommend)
  public void onRecommendClick() {
    ShareHelper.share(activity);
  }

  @Override
  public void initViews(LayoutInflater inflater, View rootLayout) {
    super.initViews(inflater, rootLayout);
    // This runs before any request has finished, so it reflects whatever AppUpdater already holds.
    updateRecommendVisibility();

    baiduView.setVisibility(View.GONE);
  }

  @Override public void onFragmentResume() {
    super.onFragmentResume();

    // Rebinding on every resume picks up version info that arrived after the view was first built.
    AppUpdater.getInstance().bindVersionText(checkVersionView);
  }

  @Override
  public void loadData() {
    // The indicator is switched on here and off in onComplete, so loads not started by a pull
    // gesture also show progress.
    refreshLayout.setRefreshing(true);

    AppInfoRequest request = new AppInfoRequest();
    request.setCallback(new ThreadedCallback<VersionInfo>() {
      @Override
      public void onComplete(ApiResponse<VersionInfo> response) {
        // After super.onComplete, the new data replaces AppUpdater's version info, and the
        // indicator and the recommend entry are updated from it.
        super.onComplete(response);
        AppUpdater.getInstance().setVersionInfo(response.data);
        refreshLayout.setRefreshing(false);
        updateRecommendVisibility();
        onRefreshComplete();
      }
    });
    request.execute();
  }

  private void updateRecommendVisibility() {
    if (AppUpdater.getInstance().isForceUpdate()) {
      recommendView.setVisibility(View.VISIBLE);
    } else {
      recommendView.setVisibility(View.GONE);
    }
  }

  @ViewClick(R.id.fragment_manager_layout_baidu)
  public void onBaiduClick() {
    BrowserHelper.openUrl(activity, "https://www.baidu.com/");
  }

  @Override
  public void onRefresh() {
    // A pull-to-refresh repeats the full request.
    loadData();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Drops AppUpdater's stored version state when this screen goes away.
    AppUpdater.getInstance().clear();
  }

  @Override
  public int getScrollingViewId() {
    return R.id.fragment_manager_layout;
  }

  @Override
  public String getName() {
    return "ManagerFragment";
  }

  @Override
  public int resolveLayoutId() {
    return R.layout.fragment_manager_layout;
  }
}
