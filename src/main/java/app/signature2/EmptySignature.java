/*
 * Key that adds nothing to a digest, shared through the single EMPTY instance.
 */
package app.signature2;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import cachekey.Key;

public final class EmptySignature implements Key {

    public static final EmptySignature EMPTY = new EmptySignature();

    @Override
    public final void updateDigest(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
