/*
 * Gives a usable instance of the member-less JsonDefaultInt qualifier, so it can be put into a
 * qualifier set when asking Moshi for an adapter, as the benefit adapter does for its integer
 * fields.
 */
package com.eldatra.data.videoads.impl.network.models;

import com.eldatra.serialization.JsonDefaultInt;

import java.lang.annotation.Annotation;

public final class DefaultIntAnnotation implements JsonDefaultInt {
    @Override
    public final Class<? extends Annotation> annotationType() {
        return JsonDefaultInt.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof JsonDefaultInt)) {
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
        return "@com.eldatra.serialization.JsonDefaultInt()";
    }
}
