// Stand-in for an unidentified library type held by ConfigHolder, shared default in Defaults.SETTINGS (compile-only).
package unnamed;

public class SettingsHandler {
}
