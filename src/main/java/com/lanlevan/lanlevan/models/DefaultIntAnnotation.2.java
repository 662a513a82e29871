package com.lanlevan.lanlevan.models;

import com.eldatra.serialization.JsonDefaultInt;

import java.lang.annotation.Annotation;

/**
 * Annotation instance passed to Moshi so the "value" int adapter is the one registered for
 * JsonDefaultInt.
 */
public final class DefaultIntAnnotation implements JsonDefaultInt {
    @Override // java.lang.annotation.Annotation
    public final Class<? extends Annotation> annotationType() {
        return JsonDefaultInt.class;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof JsonDefaultInt)) {
            return false;
        }
        JsonDefaultInt jsonDefaultInt = (JsonDefaultInt) obj;
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "@com.eldatra.serialization.JsonDefaultInt()";
    }
}
