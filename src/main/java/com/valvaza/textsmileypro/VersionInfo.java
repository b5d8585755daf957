package com.valvaza.textsmileypro;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.File;

public class VersionInfo extends BaseInfo {

	@JSONField(name = "packageName")
	public String packageName;

	@JSONField(name = "versionCode")
	public int versionCode = 0;

	@JSONField(name = "versionName")
	public String versionName = "";

	/**
	 * 格式化版本号
	 */
	public String getFormattedVersionName(){
		return VersionFormatter.formatVersion(versionName);
	}

	/**
	 * 获取显示的版本号
	 */
	public String getVersionText(){
		return String.format("版本：%s", getFormattedVersionName());
	}

	@JSONField(name = "updateLog")
	public String updateLog = "";

	@JSONField(name = "icon")
	public String icon;
	public String getIconUrl(){
		if (TextUtils.isEmpty(icon)){
			return String.format(ApiUrls.appIconUrl, packageName);
		}
		return icon;
	}

	@JSONField(name = "downloadUrl")
	public String downloadUrl;
	public String getDownloadUrl (){
		if (TextUtils.isEmpty(downloadUrl)){
			return String.format(ApiUrls.appApkUrl, packageName, versionCode);
		}
		return downloadUrl;
	}

	@JSONField(name = "fileSize")
	public long totalSize = 0;

	@JSONField(name = "forceUpdate")
	public int forceUpdate = 0;	

	public int progress;

	@JSONField(name = "showRecommend")
	public int showRecommend;

	@JSONField(name = "appName")
	public String name;
	
	private File apkFile;
	public File getApkFile(){
		if (apkFile==null){
			apkFile = ApkDownloader.getInstance().getApkFile(packageName, versionName);
			progress = (int)apkFile.length();
		}
		return apkFile;
	}
}
