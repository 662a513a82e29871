/*
 * Runtime instance of the JsonDefaultDouble qualifier, passed in an annotation set when asking
 * Moshi for a double adapter.
 */
package com.eldatra.data.videoads.api.models;

import com.eldatra.serialization.JsonDefaultDouble;

import java.lang.annotation.Annotation;

public final class DefaultDoubleAnnotation implements JsonDefaultDouble {
    public final Class<? extends Annotation> annotationType() {
        return JsonDefaultDouble.class;
    }

    /**
     * Any JsonDefaultDouble counts as equal because the qualifier has no members, so hashCode
     * stays 0 to match.
     */
    public boolean equals(Object obj) {
        return obj instanceof JsonDefaultDouble;
    }

    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "@" + JsonDefaultDouble.class.getName() + "()";
    }
}
