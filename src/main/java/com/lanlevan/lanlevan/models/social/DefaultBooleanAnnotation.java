/*
 * Provides a JsonDefaultBoolean instance at runtime so ActivityFeedItemJsonAdapter can request the
 * qualified boolean adapter; equality by type and hash 0 follow the Annotation contract for an
 * annotation without members.
 */
package com.lanlevan.lanlevan.models.social;

import com.eldatra.serialization.JsonDefaultBoolean;

import java.lang.annotation.Annotation;

public final class DefaultBooleanAnnotation implements JsonDefaultBoolean {
    @Override // com.eldatra.serialization.JsonDefaultBoolean, java.lang.annotation.Annotation
    public Class<? extends Annotation> annotationType() {
        return JsonDefaultBoolean.class;
    }

    public boolean equals(Object obj) {
        return obj instanceof JsonDefaultBoolean;
    }

    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "@com.eldatra.serialization.JsonDefaultBoolean()";
    }
}
