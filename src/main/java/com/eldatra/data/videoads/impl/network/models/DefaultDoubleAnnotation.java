/*
 * Gives a usable instance of the member-less JsonDefaultDouble qualifier, so it can be put into a
 * qualifier set when asking Moshi for an adapter, as the benefit adapter does for its double
 * field.
 */
package com.eldatra.data.videoads.impl.network.models;

import com.eldatra.serialization.JsonDefaultDouble;

import java.lang.annotation.Annotation;

public final class DefaultDoubleAnnotation implements JsonDefaultDouble {
    @Override
    public final Class<? extends Annotation> annotationType() {
        return JsonDefaultDouble.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof JsonDefaultDouble)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "@com.eldatra.serialization.JsonDefaultDouble()";
    }
}
