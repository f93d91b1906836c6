/*
 * Holds a replaceable ConfigState together with the SettingsHandler taken from Defaults.SETTINGS
 * when the holder is built.
 */
package unnamed;

public final class ConfigHolder {
    public ConfigState config;
    public final SettingsHandler settings;

    public ConfigHolder(ConfigState configVal) {
        SettingsHandler onPropChange = Defaults.SETTINGS;
        this.config = configVal;
        this.settings = onPropChange;
    }
}
