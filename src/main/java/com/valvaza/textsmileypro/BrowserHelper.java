package com.valvaza.textsmileypro;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class BrowserHelper {

    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
