/*
 * Gives a runtime instance of the JsonDefaultInt qualifier for adapter lookups; every instance
 * equals any JsonDefaultInt, hashes to 0 and prints as the bare annotation.
 */
package com.lanlevan.lanlevan.models.rewards;

import com.lanlevan.lanlevan.fetchlib.data.deserializer.JsonDefaultInt;

public final class DefaultIntAnnotation implements JsonDefaultInt {
    @Override
    public Class annotationType() {
        return JsonDefaultInt.class;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof JsonDefaultInt;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "@com.lanlevan.lanlevan.fetchlib.data.deserializer.JsonDefaultInt()";
    }
}
