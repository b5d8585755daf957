/*
 * Holds one process-wide CallbackDelegate and passes the interface calls on to it, so callers can
 * use getInstance() before any delegate exists. Until setDelegate runs, the void calls do nothing
 * and the getters return an empty string, null or 0.
 */
package com.valvaza.textsmileypro;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.View;

public class CallbackProxy implements CallbackDelegate {
  private static CallbackProxy instance;

  /**
   * Creates the instance lazily; the second null check inside the lock stops two threads that both
   * passed the first check from each building one.
   */
  public static final CallbackProxy getInstance() {
    if (instance == null) {
      synchronized (CallbackProxy.class) {
        if (instance == null) {
          instance = new CallbackProxy();
        }
      }
    }
    return instance;
  }

  private CallbackDelegate delegate;

  private CallbackProxy() {
    super();
  }

  /**
   * Replaces any earlier delegate; passing null brings back the no-delegate fallbacks.
   */
  public void setDelegate(CallbackDelegate delegate) {
    this.delegate = delegate;
  }

  @Override public void onItemView(Object item, View view) {
    if (delegate != null) {
      delegate.onItemView(item, view);
    }
  }

  @Override public void onTextSelected(String text) {
    if (delegate != null) {
      delegate.onTextSelected(text);
    }
  }

  @Override public void onMessage(String msg) {
    if (delegate != null) {
      delegate.onMessage(msg);
    }
  }

  @Override public String getMessage() {
    return delegate != null ? delegate.getMessage() : "";
  }

  @Override public PackageInfo getPackageInfo() {
    // Unlike the string getters, this one returns null when no delegate is set, so callers must
    // check the result before using it.
    return delegate != null ? delegate.getPackageInfo() : null;
  }

  @Override public String getAppName() {
    return delegate != null ? delegate.getAppName() : "";
  }

  @Override public String getChannel() {
    return delegate != null ? delegate.getChannel() : "";
  }

  @Override public String getPushDeviceId() {
    return delegate != null ? delegate.getPushDeviceId() : "";
  }

  @Override public void logout() {
    if (delegate != null) {
      delegate.logout();
    }
  }

  @Override public void onLoginSuccess() {
    if (delegate != null) {
      delegate.onLoginSuccess();
    }
  }

  @Override public int getVersionCode() {
    return delegate != null ? delegate.getVersionCode() : 0;
  }

  @Override public String getVersionName() {
    return delegate != null ? delegate.getVersionName() : "";
  }

  @Override public void showToast(Context context, String msg) {

  }

  @Override public void showAd(Activity activity) {
    if (delegate != null) {
      delegate.showAd(activity);
    }
  }
}
