package com.valvaza.textsmileypro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.app.android.base.activity.BaseActivity;
import com.app.android.base.activity.MainActivity;
import com.app.android.base.widget.text.UserManagerItemView;
import com.valvaza.textsmileypro.fragment.main.ManagerFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** The manager tab (tab 3) and its manual update check. */
public class ManagerTest extends AppTestCase {

    private static final String INFO = "/app_info/com.valvaza.textsmileypro/info.json";

    private static String info(int versionCode, int forceUpdate) {
        return "{\"code\":200,\"msg\":\"ok\",\"data\":{\"packageName\":\"com.valvaza.textsmileypro\",\"appName\":\"Fancy Text\","
                + "\"versionCode\":" + versionCode + ",\"versionName\":\"1.1\",\"updateLog\":\"Log " + versionCode + "\","
                + "\"fileSize\":63,\"forceUpdate\":" + forceUpdate + "}}";
    }

    /** Opens the main screen and taps tab 3, then waits for its info.json load to end. */
    private static ManagerFragment openManager() {
        MainActivity main = openMain();
        ((ViewGroup) main.findViewById(R.id.fragment_main_tab)).getChildAt(3).performClick();
        ManagerFragment manager = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof ManagerFragment) {
                    manager = (ManagerFragment) child;
                }
            }
        }
        ManagerFragment shown = manager;
        waitUntil("info.json loaded", () -> shown != null && !shown.refreshLayout.isRefreshing());
        return manager;
    }

    private static CharSequence rightText(View row) throws Exception {
        Field text = UserManagerItemView.class.getDeclaredField("text");
        text.setAccessible(true);
        return (CharSequence) text.get(row);
    }

    private static String string(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    @Test
    public void managerTabShowsVersionOpensAgreementsAndChecksForUpdate() throws Exception {
        StubServer.replace(INFO, info(1, 0));
        ManagerFragment manager = openManager();
        assertEquals("V1.0", rightText(manager.checkVersionView).toString());
        assertEquals(View.GONE, manager.recommendView.getVisibility());
        assertEquals(View.GONE, manager.baiduView.getVisibility());

        manager.getView().findViewById(R.id.fragment_manager_layout_private).performClick();
        BaseActivity agreements = startNext(BaseActivity.class);
        assertEquals(UserAgreementFragment.class.getName(), agreements.getFragmentClassName());
        assertEquals(View.GONE, agreements.findViewById(R.id.agreementContainer).getVisibility());

        StubServer.replace(INFO, info(2, 0));
        manager.checkVersionView.performClick();
        waitUntil("update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Log 2"));
    }

    @Test
    public void checkVersionToastsWhenNothingNewerOrTheRequestFails() {
        StubServer.replace(INFO, info(1, 0));
        ManagerFragment manager = openManager();
        manager.checkVersionView.performClick();
        waitUntil("toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals(string(R.string.already_latest_version), ShadowToast.getTextOfLatestToast());

        StubServer.setDown(true);
        manager.checkVersionView.performClick();
        waitUntil("second toast", () -> ShadowToast.shownToastCount() == 2);
        assertEquals(string(R.string.check_update_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
    }

    @Test
    public void recommendShownOnlyWhenForcedSharesTheAppAndRefreshReloads() {
        StubServer.replace(INFO, info(1, 1));
        ManagerFragment manager = openManager();
        assertEquals(View.VISIBLE, manager.recommendView.getVisibility());
        manager.recommendView.performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        StubServer.replace(INFO, info(1, 0));
        manager.onRefresh();
        assertTrue(manager.refreshLayout.isRefreshing());
        waitUntil("refresh ended", () -> !manager.refreshLayout.isRefreshing());
        assertEquals(View.GONE, manager.recommendView.getVisibility());
    }
}
