/*
 * Provides a concrete JsonDefaultFloat annotation instance, which ReceiptItemJsonAdapter passes as
 * a qualifier when it asks Moshi for the itemPrice adapter.
 */
package com.lanlevan.lanlevan.models.receipt;

import com.eldatra.serialization.JsonDefaultFloat;

import java.lang.annotation.Annotation;

/**
 * Runtime instance of the {@link JsonDefaultFloat} annotation.
 */
public final class JsonDefaultFloatImpl implements JsonDefaultFloat {

    @Override
    public Class<? extends Annotation> annotationType() {
        return JsonDefaultFloat.class;
    }

    @Override
    public boolean equals(Object other) {
        // The annotation has no elements to compare, so any JsonDefaultFloat counts as equal;
        // hashCode 0 keeps hashing consistent with that.
        if (!(other instanceof JsonDefaultFloat)) {
            return false;
        }
        JsonDefaultFloat that = (JsonDefaultFloat) other;

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "@com.eldatra.serialization.JsonDefaultFloat()";
    }
}
