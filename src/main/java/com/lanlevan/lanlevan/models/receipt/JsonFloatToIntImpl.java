/*
 * Provides a concrete JsonFloatToInt annotation instance, which ReceiptItemJsonAdapter passes as a
 * qualifier when it asks Moshi for the pointsEarned adapter.
 */
package com.lanlevan.lanlevan.models.receipt;

import com.eldatra.serialization.JsonFloatToInt;

import java.lang.annotation.Annotation;

/**
 * Runtime instance of the {@link JsonFloatToInt} annotation.
 */
public final class JsonFloatToIntImpl implements JsonFloatToInt {

    @Override
    public Class<? extends Annotation> annotationType() {
        return JsonFloatToInt.class;
    }

    @Override
    public boolean equals(Object other) {
        // The annotation has no elements, so any JsonFloatToInt counts as equal, and hashCode 0
        // stays consistent with that.
        if (!(other instanceof JsonFloatToInt)) {
            return false;
        }
        JsonFloatToInt that = (JsonFloatToInt) other;

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "@com.eldatra.serialization.JsonFloatToInt()";
    }
}
