/*
 * Provides an instance of the member-less JsonDefaultInt annotation so it can be handed to Moshi
 * as a qualifier. Any JsonDefaultInt counts as equal, and the hash is 0, as the annotation
 * contract gives for no members.
 */
package com.eldatra.data.rewards.api.legacy;

import com.eldatra.serialization.JsonDefaultInt;

public final class JsonDefaultIntAnnotation implements JsonDefaultInt {

    @Override
    public final Class annotationType() {
        return JsonDefaultInt.class;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof JsonDefaultInt;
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
