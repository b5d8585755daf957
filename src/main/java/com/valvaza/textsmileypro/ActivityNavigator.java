/*
 * Starts screens by building an Intent for a host activity, adding one extra, and passing it with
 * a fragment class and a title to the inherited startFragment.
 */
package com.valvaza.textsmileypro;

import android.content.Context;
import android.content.Intent;

import com.app.android.base.activity.BaseActivity;
import com.app.android.base.activity.MainActivity;

public class ActivityNavigator extends BaseNavigator {
    public static void openMainActivity(Context context, int mainTab) {
        Intent intent = new Intent(context, MainActivity.class);
        // The tab index travels under the key index_main, and the title argument is left empty.
        intent.putExtra("index_main", mainTab);
        startFragment(context, MainFragment.class, "", intent);
    }

    public static void openHistoryActivity(Context context, String subType) {
        Intent intent = new Intent(context, BaseActivity.class);
        intent.putExtra(HistoryContract.TYPE, subType);
        startFragment(context, GenerateHistoryFragment.class, getString(context, R.string.menu_his), intent);

    }
}
