package com.valvaza.textsmileypro;

import android.content.Context;

import java.io.File;

public class ImageFileHelper {

    public static File createCameraFile(Context context, String name) {
        File dir = context.getExternalCacheDir();
        return new File(dir != null ? dir : context.getCacheDir(), name);
    }
}
