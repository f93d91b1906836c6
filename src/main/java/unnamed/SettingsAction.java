/*
 * Click callback that opens a system settings screen for this app's own package, choosing the
 * screen by kind. context must be set before invoke runs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens a system settings page for this app: kind 0 the battery optimisation exemption, kind 1 the
 * full-screen notification permission.
 */
public final class SettingsAction implements Callback {
    public Context context;
    public final byte kind;

    public SettingsAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        // Both screens take a package: URI naming this app, so they open on its entry.
        Uri uri = Uri.parse("package:" + context.getPackageName());
        Intent intent;
        switch (this.kind) {
            case 0:
                intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, uri);
                break;
            default:
                intent = new Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT, uri);
                break;
        }
        // NEW_TASK is needed because context need not be an Activity, and Android requires it when
        // starting an activity from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
