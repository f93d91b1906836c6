package unnamed;

import java.lang.invoke.VarHandle;

import org.mirevel.android.MireVelApp;

/**
 * onChange of one settings row: saves the new value through app.applySettings. The kind is the
 * SettingsUpdate kind (2 max history entries, 3 max history days, 4 ringtone URI, 5 password backend index, 6 run
 * in background, 7 start on boot, 8 the account for calls, 9 the volume levels).
 */
public final class SettingCallback implements Function1 {
    public final byte kind;
    public MireVelApp app;

    public SettingCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        SettingsUpdate update = new SettingsUpdate(this.kind);
        update.value = value;
        VarHandle.storeStoreFence();
        this.app.applySettings(update);
        return Unit.INSTANCE;
    }
}
