/*
 * Builds intents addressed to ActionReceiver, with an action and an optional payload, and wraps
 * intents as PendingIntents using the LibApplication.instance context.
 */
package com.valvaza.textsmileypro;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Parcelable;

import com.app.android.base.application.LibApplication;

import java.util.ArrayList;

public class IntentFactory {
    // The current time is used as the request code so each PendingIntent stays distinct.
    public static PendingIntent pendingActivity(Intent pIntent) {
        return PendingIntent.getActivity(LibApplication.instance, (int) System.currentTimeMillis(), pIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * FLAG_UPDATE_CURRENT means a matching existing PendingIntent keeps its identity but takes the
     * new extras.
     */
    public static PendingIntent pendingBroadcast(Intent pIntent) {
        return PendingIntent.getBroadcast(LibApplication.instance, (int) System.currentTimeMillis(), pIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static Intent newActionIntent(String action, Object data) {
        Intent intent = new Intent(LibApplication.instance, ActionReceiver.class);
        intent.setAction(action);
        // The payload always goes under ActionReceiver.ACTION_DATA; null or any other type adds no
        // extra, leaving only the action.
        if (data instanceof Parcelable) {
            intent.putExtra(ActionReceiver.ACTION_DATA, (Parcelable) data);
        } else if (data instanceof ArrayList) {
            intent.putParcelableArrayListExtra(ActionReceiver.ACTION_DATA, (ArrayList<? extends Parcelable>) data);
        }
        return intent;
    }
}
