/*
 * Runtime instance of the JsonDefaultInt qualifier, passed in an annotation set when asking Moshi
 * for an int adapter.
 */
package com.eldatra.data.videoads.api.models;

import com.eldatra.serialization.JsonDefaultInt;

import java.lang.annotation.Annotation;

public final class DefaultIntAnnotation implements JsonDefaultInt {
    public final Class<? extends Annotation> annotationType() {
        return JsonDefaultInt.class;
    }

    /**
     * Any JsonDefaultInt counts as equal because the qualifier has no members, so hashCode stays 0
     * to match.
     */
    public boolean equals(Object obj) {
        return obj instanceof JsonDefaultInt;
    }

    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "@" + JsonDefaultInt.class.getName() + "()";
    }
}
