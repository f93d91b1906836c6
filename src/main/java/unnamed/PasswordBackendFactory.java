package unnamed;

import java.io.File;

/**
 * Builds the password store for a backend name of AccountConfigJson.PASSWORD_BACKENDS. Throws when
 * the backend cannot be had; the caller then falls back to a plain store.
 */
public final class PasswordBackendFactory {

    public static PreferenceStore create(File dir, String name) throws Exception {
        if ("file".equals(name)) {
            return new PlainPasswordStore(dir);
        }
        if ("keyring".equals(name)) {
            return new KeystorePasswordStore(dir);
        }
        throw new IllegalArgumentException("unknown password backend: " + name);
    }
}
