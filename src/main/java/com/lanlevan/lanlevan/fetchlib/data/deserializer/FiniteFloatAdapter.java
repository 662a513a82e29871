/*
 * Moshi serializes floats through toJson, writing NaN or infinite values as 0 and finite values
 * unchanged.
 */
package com.lanlevan.lanlevan.fetchlib.data.deserializer;

public final class FiniteFloatAdapter {
    @com.squareup.moshi.ToJson
    public final float toJson(float value) {
        if (!java.lang.Float.isInfinite(value) && !java.lang.Float.isNaN(value))
            return value;

        return 0F;
    }
}
