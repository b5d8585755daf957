package com.valvaza.textsmileypro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** The silent update check on start, the update dialog, the download and the install. */
public class UpdateTest extends AppTestCase {

    private static final String DIR = "/app_info/com.valvaza.textsmileypro/";

    private static Dialog updateDialog() {
        waitUntil("update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpdateDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The texts of the last download notification, as its RemoteViews show them. */
    private static String notification() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        if (all.isEmpty()) {
            return "";
        }
        Notification last = all.get(all.size() - 1);
        return last.extras.getCharSequence(Notification.EXTRA_TITLE) + "\n"
                + texts(last.contentView.apply(RuntimeEnvironment.getApplication(), null));
    }

    private static String string(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    @Test
    public void mainScreenOffersTheUpdateDownloadsItAndStartsTheInstaller() throws Exception {
        openMain();
        Dialog dialog = updateDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("1. New text arts\n2. Bug fixes"));

        dialog.findViewById(R.id.confirm_button).performClick();
        waitUntil("download complete", () -> notification().contains(string(R.string.download_complete)));
        assertTrue(notification().startsWith(string(R.string.app_name) + "\n"));
        File apk = ApkDownloader.getInstance().getApkFile("com.valvaza.textsmileypro", "1.1");
        assertArrayEquals(Files.readAllBytes(new File("stubs/server" + DIR + "2.apk").toPath()), Files.readAllBytes(apk.toPath()));
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString().endsWith(apk.getName()));
    }

    @Test
    public void dismissedVersionIsNotOfferedAgain() {
        openMain();
        Dialog dialog = updateDialog();
        dialog.findViewById(R.id.cancel_button).performClick();
        assertFalse(dialog.isShowing());

        AppUpdater.getInstance().clear();
        openMain();
        waitUntil("silent check", () -> AppUpdater.getInstance().versionInfo != null);
        idleFor(1);
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void forcedUpdateCannotBeDismissed() {
        StubServer.replace(DIR + "info.json", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"packageName\":\"com.valvaza.textsmileypro\","
                + "\"appName\":\"Fancy Text\",\"versionCode\":2,\"versionName\":\"1.1\",\"updateLog\":\"Must\",\"forceUpdate\":1}}");
        openMain();
        Dialog dialog = updateDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.cancel_button).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void downloadThatCannotConnectShowsFailedNotification() {
        openMain();
        Dialog dialog = updateDialog();
        StubServer.setDown(true);
        dialog.findViewById(R.id.confirm_button).performClick();
        waitUntil("download failed", () -> notification().contains(string(R.string.download_failed)));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void downloadOfMissingApkShowsFailedNotification() {
        openMain();
        Dialog dialog = updateDialog();
        StubServer.remove(DIR + "2.apk");
        dialog.findViewById(R.id.confirm_button).performClick();
        waitUntil("download failed", () -> notification().contains(string(R.string.download_failed)));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
