/*
 * Stands in as a runtime instance of the JsonDefaultInt qualifier for Moshi adapter lookups; like
 * any member-less annotation, it equals every JsonDefaultInt instance and hashes to zero, so
 * qualifier sets containing it compare equal.
 */
package com.eldatra.data.rewards.api.legacy;

import com.eldatra.serialization.JsonDefaultInt;

public final class DefaultIntAnnotation implements JsonDefaultInt {
    @Override // java.lang.annotation.Annotation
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
