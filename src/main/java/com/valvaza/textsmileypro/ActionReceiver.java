/*
 * Receives broadcasts and checks whether the intent's action equals ACTION_GAME_DOWN, ignoring
 * case; the three public constants hold strings equal to their own names.
 */
package com.valvaza.textsmileypro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ActionReceiver extends BroadcastReceiver {
    public static final String ACTION_NAME="ACTION_NAME";
    public static final String ACTION_DATA="ACTION_DATA";
    public static final String ACTION_GAME_DOWN="ACTION_GAME_DOWN";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_GAME_DOWN.equalsIgnoreCase(intent.getAction())) {

        }
    }

}
