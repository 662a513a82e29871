/*
 * Stands in as a runtime instance of the JsonDefaultBoolean qualifier, so it can be put in a
 * qualifier set for a Moshi adapter lookup; it behaves like a member-less annotation, equal to any
 * JsonDefaultBoolean with hash code zero.
 */
package com.eldatra.data.rewards.api.legacy;

import com.eldatra.serialization.JsonDefaultBoolean;

public final class DefaultBooleanAnnotation implements JsonDefaultBoolean {
    @Override // java.lang.annotation.Annotation
    public final Class annotationType() {
        return JsonDefaultBoolean.class;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof JsonDefaultBoolean;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "@com.eldatra.serialization.JsonDefaultBoolean()";
    }
}
