/*
 * Application entry point. attachBaseContext starts the base library with a SmileAppHost before
 * the superclass attaches the context. onCreate stores the instance in a static field and hands it
 * to TextStyleManager.
 */
package com.valvaza.textsmileypro;

import android.content.Context;

import com.app.android.base.BaseLibApplication;
import com.app.android.base.application.HandleApplication;

public class SmileApp extends HandleApplication {

    /**
     * Set only in onCreate, so it is null until then.
     */
    public static SmileApp instance2;

    @Override
    public void onCreate() {
        super.onCreate();
        instance2 = this;
        TextStyleManager.getInstance().setApplication(this);
    }

    @Override
    public void attachBaseContext(Context base) {
        BaseLibApplication.getInstance().attachAndStart(base, new SmileAppHost());
        super.attachBaseContext(base);
    }

    @Override
    public String getExpectedSignature() {
        // A fixed 32-character hex string returned to the superclass as the expected signature.
        return "e4bdb526e7bfe61f40fbb71768d28943";
    }

}
