/*
 * Keeps the app running as a foreground service with one notification that shows either the most
 * relevant call or, when there is none, the general status text. A start command starts the engine
 * and rebuilds the notification. updateNotification is also reachable through the static instance,
 * and it stops the service once the app is inactive. The chosen call decides the channel, the
 * style and the foreground service type.
 */
package org.mirevel.android.service;

import android.Manifest;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.util.Log;

import java.util.List;
import java.util.ListIterator;

import org.mirevel.android.MireVelApp;
import org.mirevel.android.R;

import unnamed.CallSnapshot;
import unnamed.CallState;
import unnamed.ComponentHolder;
import unnamed.EngineState;

/**
 * Foreground service that holds the notification with the current registration or call state.
 */
public final class SipService extends Service {

    /** The running service instance, or null. */
    public static SipService instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Publishes this object so updateNotification can be called without binding.
        instance = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ((MireVelApp) getApplication()).startEngine();
        updateNotification();
        // START_STICKY asks the system to recreate the service after it is killed. This method
        // then runs again, restarting the engine and reposting the notification.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Clears the static field only while it still refers to this object, so a newer instance
        // created before this one is destroyed stays reachable.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /** Rebuilds the foreground notification from the current call state and posts it. */
    public final void updateNotification() {
        MireVelApp mireVelApp = (MireVelApp) getApplication();
        // An inactive app removes the notification and stops the service, and none of the
        // notification building below runs.
        if (!mireVelApp.isActive()) {
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelf();
            return;
        }
        List calls = ((EngineState) mireVelApp.getEngine().secondaryStateFlow.getValue()).calls;
        // Prefer the latest established call, else the latest call that is not ringing in.
        ListIterator listIterator = calls.listIterator(calls.size());
        Object obj;
        while (true) {
            if (listIterator.hasPrevious()) {
                Object previous = listIterator.previous();
                if (((CallSnapshot) previous).isActiveOrHeld()) {
                    obj = previous;
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        CallSnapshot call = (CallSnapshot) obj;
        // If no call qualifies in the first pass, the fallback runs. If every call is INCOMING, or
        // the list is empty, call stays null and the plain service notification is used.
        if (call == null) {
            ListIterator listIterator2 = calls.listIterator(calls.size());
            Object obj2;
            while (true) {
                if (listIterator2.hasPrevious()) {
                    Object previous2 = listIterator2.previous();
                    if (((CallSnapshot) previous2).state != CallState.INCOMING) {
                        obj2 = previous2;
                        break;
                    }
                } else {
                    obj2 = null;
                    break;
                }
            }
            call = (CallSnapshot) obj2;
        }
        Notification notification;
        if (call != null) {
            ComponentHolder notifications = mireVelApp.getNotifications();
            String statusText = mireVelApp.getStatusText();
            Notification.Builder builder = new Notification.Builder((MireVelApp) notifications.source, "ongoing")
                    .setSmallIcon(R.drawable.ic_stat_phone).setContentText(statusText)
                    .setContentIntent(ComponentHolder.contentIntent(notifications, 3))
                    .setStyle(Notification.CallStyle.forOngoingCall(notifications.person(call), notifications.hangUpIntent(call.key)))
                    .setCategory(Notification.CATEGORY_CALL)
                    .setOngoing(true);
            Number connectedAt = call.connectedAt;
            // A connected call sets the timestamp to its connection time and shows it as a running
            // chronometer, so elapsed call time counts up. A call that is not yet connected shows
            // no timer.
            if (connectedAt != null) {
                builder.setWhen(connectedAt.longValue()).setUsesChronometer(true);
            }
            notification = builder.build();
        } else {
            ComponentHolder notifications = mireVelApp.getNotifications();
            String statusText = mireVelApp.getStatusText();
            Context context;
            // With no call, the notification goes on the "service" channel, shows the app name and
            // status text, and hides its timestamp.
            notification = new Notification.Builder(context = (MireVelApp) notifications.source, "service")
                    .setSmallIcon(R.drawable.ic_stat_phone).setContentTitle(context.getString(R.string.app_name))
                    .setContentText(statusText).setContentIntent(ComponentHolder.contentIntent(notifications, 3))
                    .setOngoing(true).setShowWhen(false).build();
        }
        int type = call == null ? ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE : ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL;
        // The microphone type is asked for only during a call and only when RECORD_AUDIO is
        // already granted, because the platform refuses that type without the permission.
        boolean withMic = call != null && checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        int typeWithMic = withMic ? type | ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE : type;
        try {
            startForeground(1, notification, typeWithMic);
        } catch (Exception e) {
            Log.w("mireVel.Service", "startForeground with type " + type + " (mic " + withMic + ") failed", e);
            // Only a failure with the microphone type is retried. A failure of the plain type is
            // just logged, and an exception thrown by the retry itself is not caught here.
            if (withMic) {
                // Retry without the microphone type.
                startForeground(1, notification, type);
            }
        }
    }
}
