/*
 * Implements the JsonDefaultDouble annotation interface as an ordinary object, so an instance can
 * go in the qualifier set passed to Moshi.adapter.
 */
package com.lanlevan.lanlevan.models;

import com.eldatra.serialization.JsonDefaultDouble;

import java.lang.annotation.Annotation;

public final class DefaultDoubleAnnotation implements JsonDefaultDouble {
    @Override
    public boolean equals(Object obj) {
        // Equality depends only on the annotation type, which matches the constant hash of 0.
        if (!(obj instanceof JsonDefaultDouble)) {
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
        return "@com.eldatra.serialization.JsonDefaultDouble()";
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return JsonDefaultDouble.class;
    }
}
