/*
 * Implements the JsonDefaultInt annotation interface as an ordinary object, so an instance can go
 * in the qualifier set passed to Moshi.adapter.
 */
package com.lanlevan.lanlevan.models;

import com.eldatra.serialization.JsonDefaultInt;

import java.lang.annotation.Annotation;

public final class DefaultIntAnnotation implements JsonDefaultInt {
    @Override
    public boolean equals(Object obj) {
        // Any JsonDefaultInt is equal to this one, which is consistent with hashCode always
        // returning 0.
        if (!(obj instanceof JsonDefaultInt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "@com.eldatra.serialization.JsonDefaultInt()";
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return JsonDefaultInt.class;
    }
}
