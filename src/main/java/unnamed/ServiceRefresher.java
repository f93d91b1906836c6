package unnamed;

import android.content.Intent;

import org.mirevel.android.MireVelApp;
import org.mirevel.android.service.SipService;

/**
 * Brings the foreground service in line with the app: a running service rebuilds its notification
 * (and stops itself when the app is no longer active); otherwise an active app starts it.
 */
public final class ServiceRefresher {
    public static void refresh(MireVelApp app) {
        SipService service = SipService.instance;
        if (service != null) {
            service.updateNotification();
        } else if (app.isActive()) {
            app.startForegroundService(new Intent(app, SipService.class));
        }
    }
}
