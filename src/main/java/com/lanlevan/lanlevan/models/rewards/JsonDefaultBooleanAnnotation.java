/*
 * Hand-built instance of the JsonDefaultBoolean annotation, so it can be placed in the qualifier
 * set passed to Moshi.adapter.
 */
package com.lanlevan.lanlevan.models.rewards;

import com.lanlevan.lanlevan.fetchlib.data.deserializer.JsonDefaultBoolean;

import java.lang.annotation.Annotation;

public final class JsonDefaultBooleanAnnotation implements JsonDefaultBoolean {
    @Override
    public Class<? extends Annotation> annotationType() {
        return JsonDefaultBoolean.class;
    }

    /**
     * Equal to every JsonDefaultBoolean, with a constant hash to stay consistent.
     */
    public boolean equals(Object obj) {
        return obj instanceof JsonDefaultBoolean;
    }

    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "@com.lanlevan.lanlevan.fetchlib.data.deserializer.JsonDefaultBoolean()";
    }
}
