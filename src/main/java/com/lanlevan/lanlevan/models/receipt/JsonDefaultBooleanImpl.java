/*
 * Provides a concrete JsonDefaultBoolean annotation instance, which ReceiptItemJsonAdapter passes
 * as a qualifier when it asks Moshi for the competitiveProduct adapter.
 */
package com.lanlevan.lanlevan.models.receipt;

import com.eldatra.serialization.JsonDefaultBoolean;

import java.lang.annotation.Annotation;

/**
 * Runtime instance of the {@link JsonDefaultBoolean} annotation.
 */
public final class JsonDefaultBooleanImpl implements JsonDefaultBoolean {

    @Override
    public Class<? extends Annotation> annotationType() {
        return JsonDefaultBoolean.class;
    }

    @Override
    public boolean equals(Object other) {
        // The class implements no annotation elements, so the annotation has none, and any
        // JsonDefaultBoolean counts as equal; hashCode 0 is consistent with this.
        if (!(other instanceof JsonDefaultBoolean)) {
            return false;
        }
        JsonDefaultBoolean that = (JsonDefaultBoolean) other;

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "@com.eldatra.serialization.JsonDefaultBoolean()";
    }
}
