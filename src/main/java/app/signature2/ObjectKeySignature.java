/*
 * Key wrapping a non-null object. The digest uses the bytes of its toString text in Key.CHARSET,
 * while equals and hashCode use the object's own methods.
 */
package app.signature2;

import androidx.annotation.NonNull;

import app.util2.Preconditions;

import java.security.MessageDigest;

import cachekey.Key;

public final class ObjectKeySignature implements Key {
    public final Object value;

    public ObjectKeySignature(@NonNull Object value) {
        Preconditions.checkNotNull(value, "Argument must not be null");
        this.value = value;
    }

    @Override
    public final void updateDigest(@NonNull MessageDigest messageDigest) {
        // The digest depends only on the text, so Integer 5 and String "5" feed the same bytes yet
        // compare unequal.
        messageDigest.update(value.toString().getBytes(Key.CHARSET));
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ObjectKeySignature) {
            ObjectKeySignature other = (ObjectKeySignature) o;
            return value.equals(other.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{" + "object=" + value + '}';
    }
}
