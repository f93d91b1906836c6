package unnamed;

import java.io.File;

/**
 * The "file" password backend: passwords kept as plain text in passwords.json in the given
 * directory. Also the fallback when the keyring backend cannot be had.
 */
public final class PlainPasswordStore extends PreferenceStore {

    public PlainPasswordStore(File dir) {
        this.data = new File(dir, "passwords.json");
    }
}
