/*
 * A permission page that extends the notice page. It lists which requested permissions the
 * activity still lacks and keeps an optional listener passed as a binder. If nothing is missing it
 * reports success and closes at once. Otherwise the denied list is kept for display, and onSuccess
 * or onNegativeClick close open dialogs, notify the listener and finish.
 */
package com.valvaza.textsmileypro;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.BundleCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionView extends NoticeView implements PermissionListener {
    private PermissionListener permissionListener;
    private List<String> deniedPermissions = new ArrayList<>();

    @Override
    public void setBundle(Bundle bundle) {
        super.setBundle(bundle);
        String[] permissionArray = bundle.getStringArray("permission_array");
        // "permission_array" must be present. Each entry is checked against the activity, so
        // setActivity must come before setBundle.
        for (String p : permissionArray) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(p);
            }
        }
        IBinder iBinder = BundleCompat.getBinder(bundle, "binder");
        if (iBinder != null) {
            this.permissionListener = PermissionListener.PermissionListenerStub.asInterface(iBinder);
        }
        // The listener is read before this check, so an immediate success can still reach it.
        if (deniedPermissions.isEmpty()) {
            this.onSuccess();
            this.finish();
        }
    }

    public List<String> getDeniedPermissions() {
        return deniedPermissions;
    }

    @Override
    public void onSuccess() {
        // All dialogs on the activity are closed before the caller is notified. Listener
        // exceptions are ignored, and the page always finishes.
        DialogManager.getInstance().dismissAll(activity);
        try {
            if (permissionListener != null) {
                permissionListener.onSuccess();
            }
        } catch (Exception e) {
        }
        this.finish();
    }

    @Override
    public void onNegativeClick() {
        DialogManager.getInstance().dismissAll(activity);
        try {
            if (permissionListener != null) {
                permissionListener.onNegativeClick();
            }
        } catch (Exception e) {
        }
        this.finish();
    }
}
