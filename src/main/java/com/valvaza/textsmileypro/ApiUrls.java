/*
 * Endpoint templates under one base URL, each meant to be filled with String.format. Each %s takes
 * the app package name (for the APK, then the version), and %d takes the page number. For page 2,
 * appListPageUrl gives URL + "/app_list/page_2.json?download=true".
 */
package com.valvaza.textsmileypro;

public class ApiUrls {

    /**
     * Read once when the class is initialised, from the textsmiley.api.url system property or the
     * built-in default. Setting the property later does not change this value or the templates
     * built from it.
     */
    public static final String URL = System.getProperty("textsmiley.api.url", "https://appinfo.example/p/android_tool/d/app_info/git/raw/master");

    /**
     * 应用信息
     * [参数] packageName:应用包名
     */
    public static final String appInfoJsonUrl = URL + "/app_info/%s/info.json?download=true";

    /**
     * 应用图标
     * [参数] packageName:应用包名
     */
    public static final String appIconUrl = URL + "/app_info/%s/icon.png?download=true";

    /**
     * 应用包
     * [参数1] packageName:应用包名
     * [参数2] version:应用版本
     */
    public static final String appApkUrl = URL + "/app_info/%s/%s.apk?download=true";

    /**
     * 隐私协议
     * [参数] packageName:应用包名
     */
    public static final String privateAgreementUrl = URL + "/app_info/%s/private_agreement.html";

    /**
     * 用户协议
     * [参数] packageName:应用包名
     */
    public static final String userAgreementUrl = URL + "/app_info/%s/user_agreement.html";

    /**
     * 应用列表
     * [参数] page:页码
     */
    public static final String appListPageUrl = URL + "/app_list/page_%d.json?download=true";

}
