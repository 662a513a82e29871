/*
 * Key pairing an int with another Key. The digest gets the wrapped key's bytes before the int's,
 * and equals and hashCode use both parts.
 */
package app.signature2;

import androidx.annotation.NonNull;

import app.util2.GeneralUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import cachekey.Key;

public final class IntKeySignature implements Key {

    public final int intKey;
    public final Key keySignature;

    public IntKeySignature(int intKey, Key keySignature) {
        this.intKey = intKey;
        this.keySignature = keySignature;
    }

    @Override
    public final void updateDigest(@NonNull MessageDigest messageDigest) {
        keySignature.updateDigest(messageDigest);
        // ByteBuffer is big-endian by default, so intKey 1 adds bytes 00 00 00 01 after the
        // wrapped key's bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(intKey).array());
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof IntKeySignature) {
            IntKeySignature that = (IntKeySignature) o;
            return intKey == that.intKey
                    && keySignature.equals(that.keySignature);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return GeneralUtils.combineHashCode(intKey, keySignature);
    }
}
