/*
 * Asks for runtime permissions behind a notice screen and reports to the view, calling onSuccess
 * only when all are granted and onNegativeClick otherwise. startPermissionRequest packs the
 * notice, permissions and an optional listener binder into an Intent and opens this fragment;
 * requestPermissionsOrSucceed then requests the view's denied permissions, and
 * onRequestPermissionsResult judges the answer.
 */
package com.valvaza.textsmileypro;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.BundleCompat;

public class PermissionFragment extends NoticeFragment<PermissionView> implements ExtendedHost {
    private static final int REQUEST_CODE = 293;

    @Override
    protected void notifyFailure() {
        view.onNegativeClick();
    }

    @Override
    protected void requestPermissionsOrSucceed() {
        // Runtime permission requests exist only from API 23; below it, permissions were granted
        // at install time, so success is reported at once.
        if (Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(view.getDeniedPermissions().toArray(new String[] {}), REQUEST_CODE);
        } else {
            view.onSuccess();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result, as when the request is interrupted, counts as refusal.
        if (grantResults.length == 0) {
            view.onNegativeClick();
            return;
        }
        // A single denial among, say, three results is enough to report refusal.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                view.onNegativeClick();
                return;
            }
        }
        view.onSuccess();
    }

    public static void startPermissionRequest(Context activity, String notice,
                                              String[] permissionsArray,
                                              PermissionListener listener) {
        Intent intent = new Intent();
        intent.putExtra("f_translucent", 1);
        intent.putExtra("notice_content", notice);
        intent.putExtra("permission_array", permissionsArray);
        intent.putExtra("has_title", false);
        // With a null listener no binder extra is added.
        if (listener != null) {
            Bundle bundle = new Bundle();
            // The listener travels as a binder because a Bundle can carry one but not an arbitrary
            // object.
            BundleCompat.putBinder(bundle, "binder", listener.asBinder());
            intent.putExtras(bundle);
        }
        ActivityNavigator.startFragment(activity, PermissionFragment.class, "", intent);
    }
}
