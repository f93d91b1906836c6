/*
 * Receives a broadcast that carries a call identifier and asks the engine to hang up that call,
 * but only when the action is the hang-up action.
 */
package org.mirevel.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.mirevel.android.MireVelApp;

import unnamed.CoreUtils;

/** Handles the hang-up broadcast for a call. */
public final class CallActionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        MireVelApp mireVelApp = (MireVelApp) context.getApplicationContext();
        String stringExtra = intent.getStringExtra("org.mirevel.android.CALL");
        // A broadcast without the call extra, or with any other action, does nothing.
        if (stringExtra != null && CoreUtils.objectsEqual(intent.getAction(), "org.mirevel.android.HANGUP")) {
            mireVelApp.getEngine().hangupCall(stringExtra);
        }
    }
}
