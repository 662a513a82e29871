/*
 * Wraps a SharedPreferences editor so that both keys and values are stored encrypted with AESCrypt
 * under one password. Each typed put turns its value into text, adds a DataType postfix that
 * records the original type, and then hands it to putEncryptedKeyValue. That method encrypts the
 * key and the value and writes them to the wrapped editor as a string. Encryption errors are
 * logged and swallowed, so a failed put leaves nothing staged but still returns this for chaining.
 */
package com.microblink.core.internal;

import android.content.SharedPreferences.Editor;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.core.AESCrypt;

import logging.ErrorLogger;

import java.util.Set;

@Keep
public final class EncryptedEditor implements Editor {

    private final String password;
    private final Editor editor;

    public EncryptedEditor(Editor editor, String password) {
        this.editor = editor;
        this.password = password;
    }

    /**
     * Null or empty text is stored as a null value, and a null putString on a SharedPreferences
     * editor acts like removing that key.
     */
    private void putEncryptedKeyValue(String key, String value) {

        try {

            String encryptedValue = null;
            if (!StringUtils.isNullOrEmpty(value)) {
                encryptedValue = AESCrypt.encrypt(password, value);
            }

            // The stored key is the encrypted form, so any read must encrypt the key the same way
            // to find the entry.
            String encryptedKey = AESCrypt.encrypt(password, key);
            editor.putString(encryptedKey, encryptedValue);
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public Editor putString(String key, @Nullable String value) {

        // An empty string gets no postfix and ends up stored as null, just like a null value.
        String typed = null;
        if (!StringUtils.isNullOrEmpty(value)) {
            typed = DataType.STRING.appendTypePostfix(value);
        }

        putEncryptedKeyValue(key, typed);

        return this;
    }

    @Override
    public Editor putStringSet(String key, @Nullable Set<String> values) {

        // Sets cannot be stored through this editor; every call throws.
        throw new RuntimeException("putStringSet is not supported for encryption");
    }

    @Override
    public Editor putInt(String key, int value) {

        // The number is stored as decimal text with a type postfix, so 42 becomes "42" plus the
        // INT postfix before encryption.
        String typed = DataType.INT.appendTypePostfix(Integer.toString(value));

        putEncryptedKeyValue(key, typed);

        return this;
    }

    @Override
    public Editor putLong(String key, long value) {

        String typed = DataType.LONG.appendTypePostfix(Long.toString(value));

        putEncryptedKeyValue(key, typed);

        return this;
    }

    @Override
    public Editor putFloat(String key, float value) {

        String typed = DataType.FLOAT.appendTypePostfix(Float.toString(value));

        putEncryptedKeyValue(key, typed);

        return this;

    }

    @Override
    public Editor putBoolean(String key, boolean value) {

        String typed = DataType.BOOLEAN.appendTypePostfix(Boolean.toString(value));

        putEncryptedKeyValue(key, typed);

        return this;
    }

    @Override
    public Editor remove(String key) {

        try {
            // Deletes the entry under both the raw key and its encrypted form, so an entry stored
            // under either key is removed.
            editor.remove(key);
            editor.remove(AESCrypt.encrypt(password, key));
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }

        return this;
    }

    @Override
    public Editor clear() {

        // Delegates directly, which wipes every entry in the wrapped editor whether or not it was
        // encrypted.
        editor.clear();

        return this;

    }

    @Override
    public boolean commit() {

        // Nothing is buffered in this class, because every put was already passed to the wrapped
        // editor; commit and apply only flush it.
        return editor.commit();
    }

    @Override
    public void apply() {

        editor.apply();

    }

}
