package unnamed;

import org.mirevel.android.ui.MainActivity;

/**
 * Activity-result callbacks. Kind 1 gets the permission request's result (permission -> granted):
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
            case 1:
                ServiceRefresher.refresh(this.activity.getApp());
                return;
            default:
                return;
        }
    }
}
