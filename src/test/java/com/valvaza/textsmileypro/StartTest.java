package com.valvaza.textsmileypro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.Menu;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.android.base.activity.MainActivity;
import com.app.android.base.application.LibApplication;
import com.valvaza.textsmileypro.activity.InitActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTestCase {

    private static final String APP_INFO = "/app_info/com.valvaza.textsmileypro/";

    @Test
    public void firstRunShowsAgreementsAndAgreeLeadsOn() throws Exception {
        InitActivity init = launch();
        UserAgreementFragment page = (UserAgreementFragment) fragment(init);
        assertEquals(init.getString(R.string.text_user_privacy), ((TextView) page.findViewById(R.id.titleView)).getText().toString());
        ViewPager pager = (ViewPager) page.findViewById(R.id.custom_view_pager);
        assertEquals(StubServer.start() + APP_INFO + "private_agreement.html", loadedUrl(page, 0));
        pager.setCurrentItem(1);
        idleFor(1);
        assertEquals(StubServer.start() + APP_INFO + "user_agreement.html", loadedUrl(page, 1));

        page.findViewById(R.id.agreeButton).performClick();
        assertTrue(LibApplication.instance.isApplied());
        assertTrue(init.isFinishing());
        InitActivity again = startNext(InitActivity.class);
        assertTrue(fragment(again) instanceof SplashFragment);
    }

    @Test
    public void backOnTheAgreementsClosesWithoutAgreeing() {
        InitActivity init = launch();
        fragment(init).findViewById(R.id.backButton).performClick();
        assertTrue(init.isFinishing());
        assertFalse(LibApplication.instance.isApplied());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void splashCountsDownOnlyWhileShownThenOpensMainTab0() {
        agree();
        ActivityController<InitActivity> controller = Robolectric.buildActivity(InitActivity.class).setup();
        InitActivity init = controller.get();
        TextView countdown = (TextView) fragment(init).findViewById(R.id.fragment_init_jump);
        assertEquals("5 s", countdown.getText().toString());
        idleFor(1);
        assertEquals("4 s", countdown.getText().toString());
        controller.pause();
        idleFor(3);
        assertEquals("4 s", countdown.getText().toString());
        controller.resume();
        idleFor(3);
        assertEquals("1 s", countdown.getText().toString());
        assertFalse(init.isFinishing());
        idleFor(1);
        assertTrue(init.isFinishing());
        MainActivity main = startNext(MainActivity.class);
        assertTrue(fragment(main) instanceof MainFragment);
        assertEquals(0, ((ViewPager) fragment(main).findViewById(R.id.custom_view_pager)).getCurrentItem());
    }

    @Test
    public void tabsAndSwipesSwitchPageTitleAndMenu() {
        MainActivity main = openMain();
        MainFragment page = (MainFragment) fragment(main);
        ViewGroup tabs = (ViewGroup) page.findViewById(R.id.fragment_main_tab);
        ViewPager pager = (ViewPager) page.findViewById(R.id.custom_view_pager);
        String[] titles = main.getResources().getStringArray(R.array.array_main_tab);
        CustomToolbar toolbar = (CustomToolbar) page.findViewById(R.id.toolbar);
        Menu menu = toolbar.getMenu();
        assertEquals(4, tabs.getChildCount());
        for (int tab : new int[]{1, 2, 3, 0}) {
            tabs.getChildAt(tab).performClick();
            idleFor(1);
            assertEquals(tab, pager.getCurrentItem());
            assertEquals(titles[tab], toolbar.getTitle().toString());
            assertEquals(tab <= 1, menu.findItem(R.id.menu_nickname_his).isVisible());
            assertEquals(tab == 1, menu.findItem(R.id.menu_nickname_hot).isVisible());
        }
        pager.setCurrentItem(1);
        assertEquals(titles[1], toolbar.getTitle().toString());
        tabs.getChildAt(0).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void backTwiceWithinOneAndAHalfSecondsFinishes() throws Exception {
        MainActivity main = openMain();
        main.onBackPressed();
        assertEquals(main.getString(R.string.toast_exit_one_more_time), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        Thread.sleep(1600);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void packageBroadcastsKeepTheCacheInStep() {
        launch();
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo installed = new PackageInfo();
        installed.packageName = "org.example.other";
        installed.versionCode = 7;
        shadowOf(app.getPackageManager()).installPackage(installed);
        VersionInfo other = new VersionInfo();
        other.packageName = installed.packageName;

        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:org.example.other")));
        idleFor(1);
        shadowOf(app.getPackageManager()).deletePackage(installed.packageName);
        assertEquals(7, PackageInfoCache.getInstance().getInstalledInfo(other).versionCode);

        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:org.example.other")));
        idleFor(1);
        assertEquals(-1, PackageInfoCache.getInstance().getInstalledInfo(other).versionCode);
    }

    private static BaseFragment fragment(android.app.Activity activity) {
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseFragment) {
                return (BaseFragment) f;
            }
        }
        throw new AssertionError("no page in " + activity);
    }

    private static String loadedUrl(UserAgreementFragment page, int index) {
        return shadowOf((WebView) ((BaseFragment) page.presenter.getFragments().get(index)).findViewById(R.id.web_view)).getLastLoadedUrl();
    }
}
