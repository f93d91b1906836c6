/*
 * Forwards the system's microphone-mute-changed broadcast to an optional listener. On each
 * matching intent it reads the current mute flag from AudioManager and passes it to muteListener;
 * other intents are ignored, and nothing happens while no listener is set.
 */
package androidx.core.telecom.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import unnamed.Action;

public final class MuteStateReceiver extends BroadcastReceiver {
    public Action muteListener;

    public MuteStateReceiver(Action muteListener) {
        this();
        this.muteListener = muteListener;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // A null intent gives a null action, so it counts as not matching.
        if (AudioManager.ACTION_MICROPHONE_MUTE_CHANGED.equals(intent == null ? null : intent.getAction())) {
            AudioManager audioManager = (AudioManager) (context == null ? null : context.getSystemService(Context.AUDIO_SERVICE));
            Action action = this.muteListener;
            if (action != null) {
                action.accept(audioManager.isMicrophoneMute());
            }
        }
    }

    public MuteStateReceiver() {
    }
}
