/*
 * Runtime instance of the JsonDefaultBoolean qualifier, passed to Moshi so it looks up the boolean
 * adapter bound to that annotation. Because the annotation has no members, every instance equals
 * any JsonDefaultBoolean.
 */
package com.lanlevan.lanlevan.models.brand;

import com.eldatra.serialization.JsonDefaultBoolean;

import java.lang.annotation.Annotation;

public final class DefaultBooleanAnnotation implements JsonDefaultBoolean {
    @Override // java.lang.annotation.Annotation
    public final Class<? extends Annotation> annotationType() {
        return JsonDefaultBoolean.class;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof JsonDefaultBoolean)) {
            return false;
        }
        JsonDefaultBoolean jsonDefaultBoolean = (JsonDefaultBoolean) obj;
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // With no members, the Annotation hashCode contract gives 0.
        return 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "@com.eldatra.serialization.JsonDefaultBoolean()";
    }
}
