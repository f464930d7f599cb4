/*
 * Wraps one SharedPreferences file so callers read and write strings by their plain key while the
 * file holds only hashed keys and encrypted values. The constructor derives one AES key per
 * instance, and contains, getString and SecurityEditor all hash keys through the same encryptKey,
 * so a lookup finds exactly what an edit wrote. Each stored value is Base64 of a 16-byte IV
 * followed by the ciphertext; encrypt builds that layout and decrypt splits it apart again. Writes
 * go through edit() and take effect only when the editor's commit or apply runs.
 */
package com.calranex.columba.util.sp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * SharedPreferences whose entries are stored encrypted. Keys are stored as their SHA-256 (so a
 * key can be looked up without decrypting anything) and values as AES/CBC with a random IV, keyed
 * by the app's package and the device id.
 */
public class SecuritySharedPreference {

    private final SharedPreferences mSharedPreferences;
    private final SecretKeySpec mKey;

    public SecuritySharedPreference(Context context, String name, int mode) {
        mSharedPreferences = context.getSharedPreferences(name, mode);
        // The 32-byte SHA-256 digest is cut to its first 16 bytes, giving a 128-bit AES key; its
        // inputs are the same on every run of the app on that device, so any instance can read
        // what another instance wrote.
        mKey = new SecretKeySpec(Arrays.copyOf(sha256Bytes(context.getPackageName() + ":" + deviceId(context)), 16), "AES");
    }

    @SuppressLint("HardwareIds")
    private static String deviceId(Context context) {
        try {
            // A null id or any exception turns into "" instead of failing, so building the key
            // never throws from here.
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    public boolean contains(String key) {
        // Only the hashed key is checked, so an entry whose value no longer decrypts still counts
        // as present.
        return mSharedPreferences.contains(encryptKey(key));
    }

    /** The stored value, or defValue when the key is absent or its value cannot be decrypted. */
    public String getString(String key, String defValue) {
        String encrypted = mSharedPreferences.getString(encryptKey(key), null);
        if (encrypted == null) {
            return defValue;
        }
        // decrypt gives null for bad Base64, data too short, or a wrong key or padding, and each
        // of these falls back to defValue.
        String value = decrypt(encrypted);
        return value == null ? defValue : value;
    }

    public SecurityEditor edit() {
        return new SecurityEditor(mSharedPreferences.edit());
    }

    private static byte[] sha256Bytes(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            // Wrapping the checked exception as unchecked spares every caller from handling it.
            throw new IllegalStateException(e);
        }
    }

    private String encryptKey(String key) {
        // The same key always maps to the same 44-character string (32 digest bytes in Base64 with
        // padding); the hash cannot be turned back into the key name.
        return Base64.encodeToString(sha256Bytes(key), Base64.NO_WRAP);
    }

    private String encrypt(String value) {
        try {
            byte[] iv = new byte[16];
            // A fresh IV per call means the same value written twice is stored as different
            // strings.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, mKey, new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            // Example: a 5-byte value pads to one 16-byte block, so out holds 16 + 16 = 32 bytes
            // and encodes to 44 characters.
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String decrypt(String stored) {
        try {
            byte[] in = Base64.decode(stored, Base64.NO_WRAP);
            // Data of 16 bytes or less holds at most the IV and no cipher block, so it cannot
            // decrypt.
            if (in.length <= 16) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, mKey, new IvParameterSpec(in, 0, 16));
            return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Editor that encrypts what it writes. Changes are kept until apply or commit.
     */
    public final class SecurityEditor {
        private final SharedPreferences.Editor mEditor;

        private SecurityEditor(SharedPreferences.Editor editor) {
            mEditor = editor;
        }

        /** A null value removes the key. */
        public SecurityEditor putString(String key, String value) {
            if (value == null) {
                mEditor.remove(encryptKey(key));
            } else {
                mEditor.putString(encryptKey(key), encrypt(value));
            }
            return this;
        }

        public SecurityEditor remove(String key) {
            mEditor.remove(encryptKey(key));
            return this;
        }

        public SecurityEditor clear() {
            // Clears every entry in the underlying file, including any not written through this
            // class.
            mEditor.clear();
            return this;
        }

        /**
         * commit writes synchronously and returns whether it succeeded; apply writes in the
         * background and reports nothing.
         */
        public boolean commit() {
            return mEditor.commit();
        }

        public void apply() {
            mEditor.apply();
        }
    }
}
