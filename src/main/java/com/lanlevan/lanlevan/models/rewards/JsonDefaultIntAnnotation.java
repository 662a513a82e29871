/*
 * Hand-built instance of the JsonDefaultInt annotation, so it can be placed in the qualifier set
 * passed to Moshi.adapter.
 */
package com.lanlevan.lanlevan.models.rewards;

import com.lanlevan.lanlevan.fetchlib.data.deserializer.JsonDefaultInt;

import java.lang.annotation.Annotation;

public final class JsonDefaultIntAnnotation implements JsonDefaultInt {
    @Override
    public Class<? extends Annotation> annotationType() {
        return JsonDefaultInt.class;
    }

    /**
     * Equal to every JsonDefaultInt, with a constant hash to stay consistent.
     */
    public boolean equals(Object obj) {
        return obj instanceof JsonDefaultInt;
    }

    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "@com.lanlevan.lanlevan.fetchlib.data.deserializer.JsonDefaultInt()";
    }
}
