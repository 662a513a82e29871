/*
 * Moshi serializes doubles through toJson, writing NaN or infinite values as 0.0 and finite values
 * unchanged.
 */
package com.lanlevan.lanlevan.fetchlib.data.deserializer;

public final class FiniteDoubleAdapter {
    @com.squareup.moshi.ToJson
    public final double toJson(double value) {
        if (!java.lang.Double.isInfinite(value) && !java.lang.Double.isNaN(value))
            return value;

        return 0.0;
    }
}
