/*
 * Turns Base64 text back into a UTF-8 string by AES-CBC decryption, using a key built at runtime
 * and a fixed sixteen-byte initialisation vector. The public decrypt decodes the input and hands
 * the bytes to the private overload; any error, such as bad Base64 or padding that does not check
 * out, is logged and gives null.
 */
package com.microblink.internal;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Base64;

import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtils {

    @Nullable
    public static String decrypt(@NonNull String data) {
        try {
            final byte[] sharedKey = key().getBytes("UTF-8");
            final byte[] vector = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

            final byte[] encrypted = Base64.decode(data.getBytes("UTF-8"), Base64.DEFAULT);
            final byte[] decrypted = decrypt(vector, sharedKey, encrypted);

            return new String(decrypted, "UTF-8");
        } catch (Exception ex) {
            Logger.e(CipherUtils.class, ex.toString());
        }
        return null;
    }

    private static byte[] decrypt(byte[] vector, byte[] key, byte[] data) throws Exception {
        IvParameterSpec iv;
        iv = new IvParameterSpec(vector);

        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");

        // With PKCS5 padding, doFinal strips the padding and throws when it is malformed, which
        // the public method turns into null.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

        return cipher.doFinal(data);
    }

    /**
     * Builds a short piece by concatenation, substitution and appending its own length twice, then
     * repeats that piece until the result is exactly 32 characters; the loop ends only if the
     * piece's length divides 32.
     */
    private static String key() {
        String key = "wfbr" + "brwf";
        key = key.replaceAll("brbr", "br");
        key = key + String.format(Locale.US, "%d", key.length()) +
                String.format(Locale.US, "%d", key.length());

        StringBuilder sb = new StringBuilder();
        while (sb.length() != 32) {
            sb.append(key);
        }
        return sb.toString();
    }
}
