/*
 * Hand-built instance of the JsonDefaultInt annotation, used as an adapter qualifier; it counts as
 * equal to any JsonDefaultInt instance and always hashes to 0, so equal instances hash alike.
 */
package com.lanlevan.lanlevan.models;

import com.eldatra.serialization.JsonDefaultInt;

import java.lang.annotation.Annotation;

public final class JsonDefaultIntLiteral implements JsonDefaultInt {
    @Override
    public Class<? extends Annotation> annotationType() {
        return JsonDefaultInt.class;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof JsonDefaultInt;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "@com.eldatra.serialization.JsonDefaultInt()";
    }
}
