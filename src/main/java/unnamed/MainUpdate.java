package unnamed;

/**
 * Settings changes made from the main screen (app.applySettings): kind 0 makes the account with
 * id (value) the one used for calls; kind 1 sets the speaker, microphone and ring levels (value is
 * a float[3]).
 */
public final class MainUpdate implements Action {
    public Object value;
    public final byte kind;

    public MainUpdate(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        AccountSettings settings = (AccountSettings) arg;
        switch (this.kind) {
            case 0:
                return AccountSettings.copy$default(settings, null, (String) this.value, false, false, 0, 0, 0, null, 0.0f, 0.0f, 0.0f, null, 4095 & ~2);
            default: {
                float[] levels = (float[]) this.value;
                return AccountSettings.copy$default(settings, null, null, false, false, 0, 0, 0, null, levels[0], levels[1], levels[2], null, 4095 & ~256 & ~512 & ~1024);
            }
        }
    }
}
