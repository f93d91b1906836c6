package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;

/**
 * Plays the ringtone for an incoming call (looping, with vibration as the ringer mode allows) or
 * once as a preview. Used on the main thread.
 */
public final class Ringer {
    public Context context;
    public AudioManager audioManager;
    public Vibrator vibrator;
    public Handler handler;
    public RingerTask stopTask;
    public Ringtone ringtone;

    /**
     * An empty uri means the system default ringtone. A preview always sounds; a call rings only
     * in the normal ringer mode and vibrates unless the phone is silent.
     */
    public final void play(String uri, float volume, boolean preview) {
        stop();
        int mode = this.audioManager.getRingerMode();
        if (preview || mode == AudioManager.RINGER_MODE_NORMAL) {
            Uri ringtoneUri = uri.length() == 0 ? Settings.System.DEFAULT_RINGTONE_URI : Uri.parse(uri);
            Ringtone ringtone = RingtoneManager.getRingtone(this.context, ringtoneUri);
            if (ringtone != null) {
                ringtone.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build());
                ringtone.setLooping(!preview);
                ringtone.setVolume(volume);
                ringtone.play();
                this.ringtone = ringtone;
            }
        }
        if (!preview && mode != AudioManager.RINGER_MODE_SILENT && this.vibrator != null && this.vibrator.hasVibrator()) {
            this.vibrator.vibrate(VibrationEffect.createWaveform(new long[] {0L, 1000L, 1000L}, 0));
        }
    }

    public final void stop() {
        this.handler.removeCallbacks(this.stopTask);
        Ringtone ringtone = this.ringtone;
        this.ringtone = null;
        if (ringtone != null) {
            ringtone.stop();
        }
        if (this.vibrator != null) {
            this.vibrator.cancel();
        }
    }
}
