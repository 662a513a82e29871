/*
 * Runtime instance of the JsonDefaultInt annotation, so it can be put in the annotation set given
 * to Moshi.adapter; equals and hashCode follow the annotation contract for an annotation without
 * members.
 */
package com.lanlevan.lanlevan.models;

import com.eldatra.serialization.JsonDefaultInt;

import java.lang.annotation.Annotation;

public final class JsonDefaultIntImpl implements JsonDefaultInt {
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
