/*
 * Starts the engine after the device finishes booting or after this app's package is replaced. It
 * does so only when the saved account settings enable both autostart and background running; any
 * other broadcast action is ignored.
 */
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
        if (CoreUtils.objectsEqual(intent.getAction(), Intent.ACTION_BOOT_COMPLETED) || CoreUtils.objectsEqual(intent.getAction(), Intent.ACTION_MY_PACKAGE_REPLACED)) {
            MireVelApp mireVelApp = (MireVelApp) context.getApplicationContext();
            // Uses the settings value the store holds at receive time, so a change saved later has
            // no effect on this broadcast.
            AccountSettings settings = (AccountSettings) ((StateStream) mireVelApp.getSettingsStore().holderB).getValue();
            if (settings.autostart && settings.runInBackground) {
                mireVelApp.startEngine();
            }
        }
    }
}
