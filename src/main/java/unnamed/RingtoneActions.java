/*
 * Click action whose kind picks one of two launches through an ActivityResultLauncher. Kind 0 sets
 * ringtoneState to false and starts the launcher with a log file name. Any other kind opens the
 * system ringtone picker for ringtone sounds, with the default entry shown and the silent entry
 * hidden.
 */
package unnamed;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;

public final class RingtoneActions implements Callback {

    public final byte kind;

    public ActivityResultLauncher host;

    public MutableState ringtoneState;

    public RingtoneActions(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
        ActivityResultLauncher host = this.host;
        this.ringtoneState.setValue(Boolean.FALSE);
        host.start("mirevel-sip.log");
        return Unit.INSTANCE;
    }
            default: {
        ActivityResultLauncher host = this.host;
        MutableState state = ringtoneState;

        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
        Uri fileUri;
        // An empty stored ringtone URI preselects the system default ringtone; otherwise the saved
        // URI is parsed and preselected.
        if (((AccountSettings) state.getValue()).ringtoneUri.length() == 0) {
            fileUri = Settings.System.DEFAULT_RINGTONE_URI;
        } else {
            fileUri = Uri.parse(((AccountSettings) state.getValue()).ringtoneUri);
        }
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, fileUri);
        host.start(intent);
        return Unit.INSTANCE;
    }
        }
    }
}
