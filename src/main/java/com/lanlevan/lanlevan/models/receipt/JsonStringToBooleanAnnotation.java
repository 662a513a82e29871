/*
 * Supplies a runtime JsonStringToBoolean annotation object, which the receipt JSON adapter passes
 * to Moshi to request the qualified adapter for success.
 */
package com.lanlevan.lanlevan.models.receipt;

import com.eldatra.serialization.JsonStringToBoolean;

public final class JsonStringToBooleanAnnotation implements JsonStringToBoolean {
    @Override
    public final Class annotationType() {
        return JsonStringToBoolean.class;
    }

    @Override
    public final boolean equals(Object obj) {
        // Having no members, it equals any JsonStringToBoolean object, and hashCode's constant 0
        // stays consistent with that.
        if(!(obj instanceof JsonStringToBoolean)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "@com.eldatra.serialization.JsonStringToBoolean()";
    }
}
