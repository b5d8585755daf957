package com.valvaza.textsmileypro;

import android.content.Context;

public class ShareHelper {

    public static void share(Context context) {
        AppHelper.getInstance().shareText(context.getString(R.string.text_share_app, context.getString(R.string.app_name)));
    }
}
