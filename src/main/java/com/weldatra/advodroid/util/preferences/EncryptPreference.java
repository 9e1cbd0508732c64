/*
 * Encrypts and decrypts strings with AES in CBC mode under a key hashed from a seed string, and
 * produces and reads Base64 text without line breaks. getEncryptionKey hashes the seed from
 * AppStateManger into a key. encrypt and decrypt convert between UTF-8 text and bytes and call
 * encryptBytes or decryptBytes with the shared iv field. Text from encrypt therefore decrypts only
 * with the same seed and the same iv.
 */
package com.weldatra.advodroid.util.preferences;

import android.util.Base64;

import com.weldatra.advodroid.statemanagers.AppStateManger;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import timber.log.Timber;

public class EncryptPreference {

    /** Derive an AES key from the SHA-256 digest of the given string. */
    public static SecretKeySpec deriveKey(String channelId) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        // The 32-byte SHA-256 digest becomes the key bytes, so a seed of any length yields a
        // 256-bit AES key, and the same seed always yields the same key.
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        byte[] keyBytes = channelId.getBytes("UTF-8");
        messageDigest.update(keyBytes, 0, keyBytes.length);
        byte[] keyBytesDigested = messageDigest.digest();
        return new SecretKeySpec(keyBytesDigested, "AES");
    }

    public static String encrypt(SecretKeySpec aesKey, String cleartext)
            throws GeneralSecurityException {
        // Convert from String to bytes.
        String cipherText;
        try {
            byte[] clearBytes = cleartext.getBytes("UTF-8");
            // This uses the class's iv field, which decrypt must also use for the round trip to
            // succeed.
            byte[] cipherBytes = encryptBytes(aesKey, iv, clearBytes);
            cipherText = Base64.encodeToString(cipherBytes, Base64.NO_WRAP /* flags */);
        } catch (UnsupportedEncodingException e) {
            // This should not happen.
            throw new GeneralSecurityException(e);
        }
        return cipherText;
    }

    public static String decrypt(SecretKeySpec aesKey, String ciphertext)
            throws GeneralSecurityException {
        String clearText;
        try {
            // Base64.decode signals malformed input with IllegalArgumentException, which is not a
            // GeneralSecurityException and reaches the caller unchanged. A wrong key usually
            // surfaces as BadPaddingException from doFinal.
            byte[] cipherBytes = Base64.decode(ciphertext, Base64.NO_WRAP /* flags */);
            byte[] clearBytes = decryptBytes(aesKey, iv, cipherBytes);
            clearText = new String(clearBytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // This should not happen.
            Timber.e("UnsupportedEncodingException");
            throw new GeneralSecurityException(e);
        }
        return clearText;
    }

    public static byte[] encryptBytes(SecretKeySpec aesKey, byte[] ivBytes, byte[] clearBytes)
            throws GeneralSecurityException {

        // PKCS7 padding always adds between 1 and 16 bytes, so 5 bytes of cleartext give 16 bytes
        // of ciphertext and 16 bytes give 32.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        cipher.init(Cipher.ENCRYPT_MODE, aesKey, new IvParameterSpec(ivBytes));
        return cipher.doFinal(clearBytes);
    }

    public static byte[] decryptBytes(SecretKeySpec aesKey, byte[] ivBytes, byte[] cipherBytes)
            throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        // ivBytes must be 16 bytes, the AES block size, or init throws
        // InvalidAlgorithmParameterException.
        cipher.init(Cipher.DECRYPT_MODE, aesKey, new IvParameterSpec(ivBytes));
        return cipher.doFinal(cipherBytes);
    }

    public static final byte[] iv = new byte[]{1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0};

    /**
     * Returns null instead of throwing when the seed cannot be hashed, for example when it is
     * null. Passing that null key to encrypt or decrypt then fails in Cipher.init.
     */
    public static SecretKeySpec getEncryptionKey() {
        try {
            return deriveKey(AppStateManger.getEncryptionSeed());
        } catch (Exception ex) {
            Timber.d("initEncryption: Failed");
            return null;
        }
    }
}
