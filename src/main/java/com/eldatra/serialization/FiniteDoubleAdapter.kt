/*
 * Writes doubles to JSON, replacing NaN and either infinity with 0.0.
 */
package com.eldatra.serialization

import com.squareup.moshi.ToJson

public class FiniteDoubleAdapter {
    @ToJson
    public fun toJson(value: Double): Double {
        return if (value.isInfinite() || value.isNaN()) 0.0 else value
    }
}
