/*
 * Stores string preferences encrypted and reads them back decrypted, both with the key from
 * EncryptPreference.getEncryptionKey. Exceptions are logged and swallowed: a read then returns the
 * default, a failed write stores nothing.
 */
package com.weldatra.advodroid.statemanagers;

import android.content.SharedPreferences;

import com.weldatra.advodroid.util.preferences.EncryptPreference;

import timber.log.Timber;

/** Strings kept encrypted in SharedPreferences. */
public class StateManagerUtils {

    public static String getString(String key, SharedPreferences prefs, String defaultValue) {
        String value = prefs.getString(key, null);
        // A missing key returns the default without any decryption.
        if (value == null) {
            return defaultValue;
        }
        try {
            return EncryptPreference.decrypt(EncryptPreference.getEncryptionKey(), value);
        } catch (Exception e) {
            Timber.e(e);
            return defaultValue;
        }
    }

    public static void putString(String key, String value, SharedPreferences prefs) {
        try {
            // A null value is written as null, which SharedPreferences treats as removing the key.
            prefs.edit().putString(key, value == null ? null : EncryptPreference.encrypt(EncryptPreference.getEncryptionKey(), value)).apply();
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
