/*
 * Provides a concrete JsonDefaultInt annotation instance, which ReceiptItemJsonAdapter passes as a
 * qualifier when it asks Moshi for the quantityPurchased adapter.
 */
package com.lanlevan.lanlevan.models.receipt;

import com.eldatra.serialization.JsonDefaultInt;

import java.lang.annotation.Annotation;

/**
 * Runtime instance of the {@link JsonDefaultInt} annotation.
 */
public final class JsonDefaultIntImpl implements JsonDefaultInt {

    @Override
    public Class<? extends Annotation> annotationType() {
        return JsonDefaultInt.class;
    }

    @Override
    public boolean equals(Object other) {
        // The annotation has no elements, so any JsonDefaultInt counts as equal, and hashCode 0
        // matches that.
        if (!(other instanceof JsonDefaultInt)) {
            return false;
        }
        JsonDefaultInt that = (JsonDefaultInt) other;

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "@com.eldatra.serialization.JsonDefaultInt()";
    }
}
