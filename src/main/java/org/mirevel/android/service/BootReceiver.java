package org.mirevel.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.mirevel.android.MireVelApp;

import unnamed.AccountSettings;
import unnamed.CoreUtils;
import unnamed.StateStream;

/** Starts the engine after boot or an app update when both settings flags allow it. */
public final class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (CoreUtils.objectsEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED") || CoreUtils.objectsEqual(intent.getAction(), "android.intent.action.MY_PACKAGE_REPLACED")) {
            Context applicationContext = context.getApplicationContext();
            MireVelApp mireVelApp = (MireVelApp) applicationContext;
            AccountSettings settings = (AccountSettings) ((StateStream) mireVelApp.getSettingsStore().holderB).getValue();
            if (settings.autostart && settings.runInBackground) {
                mireVelApp.startEngine();
            }
        }
    }
}
