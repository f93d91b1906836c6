package unnamed;

import org.mirevel.android.ui.MainActivity;

/**
 * Activity-result callbacks. Kind 0 gets the ringtone picker's result, kind 2 the SIP log's
 * document, kind 1 the permission request's result (permission -> granted):
 * the service notification is posted again, so a granted RECORD_AUDIO adds the microphone type.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final byte kind;
    public MainActivity activity;

    public ResultCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 0: {
                // The ringtone picker: a picked URI is saved as the ringtone (SettingCallback kind 4).
                ResultHolder picked = (ResultHolder) result;
                if (picked.resultCode == -1 && picked.data != null) {
                    android.net.Uri uri = picked.data.getParcelableExtra(android.media.RingtoneManager.EXTRA_RINGTONE_PICKED_URI, android.net.Uri.class);
                    SettingCallback save = new SettingCallback((byte) 4);
                    save.app = this.activity.getApp();
                    save.invoke(uri == null ? "" : uri.toString());
                }
                return;
            }
            case 1:
                ServiceRefresher.refresh(this.activity.getApp());
                return;
            case 2: {
                // The SIP debug log's document: SipTraceBuffer.dump() written there (none chosen: nothing).
                org.mirevel.android.MireVelApp app = this.activity.getApp();
                if (result == null) {
                    return;
                }
                try (java.io.OutputStream out = app.getContentResolver().openOutputStream((android.net.Uri) result)) {
                    out.write(app.sipConfig.dump().getBytes(java.nio.charset.StandardCharsets.UTF_8));
                } catch (java.io.IOException e) {
                    app.messageChannel.send(e.toString());
                }
                return;
            }
            default:
                return;
        }
    }
}
