/*
 * Fetches the latest release record and, when its version code beats the installed one, passes it
 * to showUpdateDialog. checkForUpdate stores each fetched record in versionInfo for isForceUpdate
 * to read. With force set, it skips dismissed versions and shows no toasts for failures or
 * up-to-date results.
 */
package com.valvaza.textsmileypro;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.app.android.base.BaseLibApplication;

/**
 * App版本更新
 */

public class AppUpdater extends UpdatePromptBase {

	private static volatile AppUpdater instance;

	public static AppUpdater getInstance() {
		if (instance == null) {
			synchronized (AppUpdater.class) {
				if (instance == null) {
					instance = new AppUpdater();
				}
			}
		}
		return instance;
	}

	/**
	 * Default shared preferences of the application, holding one entry per dismissed version code.
	 */
	private SharedPreferences preferences;

	private AppUpdater() {
		preferences = PreferenceManager.getDefaultSharedPreferences(BaseLibApplication.getInstance());
	}

	/**
	 * The version code as text is the key, e.g. 57 is stored under "57". A missing key reads as 0,
	 * meaning not dismissed.
	 */
	public boolean isVersionDismissed(int versionCode) {
		return preferences.getInt(String.valueOf(versionCode), 0) == 1;
	}

	public void markVersionDismissed(int versionCode) {
		preferences.edit().putInt(String.valueOf(versionCode), 1).apply();
	}

	public void checkForUpdate(final Context context, final boolean force) {

		AppInfoRequest request = new AppInfoRequest();
		request.setCallback(new ThreadedCallback<VersionInfo>() {

			@Override
			public void onComplete(ApiResponse<VersionInfo> response) {

				if (response.data == null) {
					return;
				}

				VersionInfo releaseInfo = response.data;

				// Saved before the dismissal and version checks, so isForceUpdate reflects every
				// response that carries data.
				AppUpdater.this.versionInfo = releaseInfo;

				int versionCode = releaseInfo.versionCode;

				// 如果已跳过此版本
				if (force && isVersionDismissed(versionCode)) {
					return;
				}

				int currentCode = BaseLibApplication.getInstance().getVersionCode();
				// Only a strictly higher remote code opens the dialog; an equal one counts as up
				// to date.
				if (versionCode > currentCode) {
					showUpdateDialog(context, response.data, force);
				} else if (!force) {
					ToastHelper.getInstance().showLong(AppResources.StringIds.already_latest_version);
				}
			}

			@Override
			public void onError(ApiResponse<VersionInfo> response) {
				if (!force) {
					ToastHelper.getInstance().showLong(AppResources.StringIds.check_update_failed);
				}
			}
		});
		request.execute();
	}

	public boolean isForceUpdate() {
		return versionInfo != null && versionInfo.forceUpdate == 1;
	}

	@Override
	protected int getVersionCode() {
		return BaseLibApplication.getInstance().getVersionCode();
	}

	@Override
	protected String getUpdateContent() {
		return BaseLibApplication.getInstance().getVersionName();
	}
}
