/*
 * Keeps account passwords encrypted with AES-GCM under a key held in the AndroidKeyStore. The
 * constructor finds or creates that key and points the inherited data file at
 * passwords-keystore.json. The base PreferenceStore stores whatever encrypt returns, and decrypt
 * reverses it. A value can only be read back with the same keystore key.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * The "keyring" password backend: each password is encrypted with an AES key that lives in the
 * AndroidKeyStore, and stored in passwords-keystore.json as "base64(iv):base64(ciphertext)". The
 * key is loaded, or created on first use, when the store is built; that fails where there is no
 * AndroidKeyStore.
 */
public final class KeystorePasswordStore extends PreferenceStore {
    public static final String KEY_ALIAS = "mirevel_passwords";
    public static final String TRANSFORMATION = "AES/GCM/NoPadding";

    public final SecretKey key;

    public KeystorePasswordStore(File dir) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The AndroidKeyStore is not backed by a stream, so it is loaded with null.
        keyStore.load(null);
        // getKey returns null when no entry has this alias, which is the case on first use. The
        // key is then generated once and reused on later runs.
        SecretKey existing = (SecretKey) keyStore.getKey(KEY_ALIAS, null);
        if (existing == null) {
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            // The key may only encrypt and decrypt in GCM mode without padding. This must match
            // TRANSFORMATION, or cipher init fails.
            generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build());
            existing = generator.generateKey();
        }
        this.key = existing;
        this.data = new File(dir, "passwords-keystore.json");
    }

    @Override
    public final String encrypt(String plain)
    throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The cipher draws a fresh IV for every value.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // No IV is passed, so the cipher generates a random one. It is read back with getIV below.
        cipher.init(Cipher.ENCRYPT_MODE, this.key);
        byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        // The Base64 text of the IV comes first. For a 12-byte IV, that is 16 characters before
        // the colon.
        return Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP) + ":" + Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    @Override
    public final String decrypt(String stored)
    throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The NO_WRAP Base64 alphabet has no ':', so the first colon always separates IV from
        // ciphertext. A value without a colon gives -1 here, and substring then throws.
        int colon = stored.indexOf(':');
        byte[] iv = Base64.decode(stored.substring(0, colon), Base64.NO_WRAP);
        byte[] encrypted = Base64.decode(stored.substring(colon + 1), Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The 128-bit tag length is the cipher's default when it encrypted. If the text was
        // altered or another key encrypted it, doFinal throws a BadPaddingException rather than
        // returning wrong text.
        cipher.init(Cipher.DECRYPT_MODE, this.key, new GCMParameterSpec(128, iv));
        return new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
    }
}
