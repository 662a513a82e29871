/*
 * Writes floats to JSON, replacing NaN and either infinity with 0.
 */
package com.eldatra.serialization

import com.squareup.moshi.ToJson

public class FiniteFloatAdapter {
    @ToJson
    public fun toJson(value: Float): Float {
        return if (value.isInfinite() || value.isNaN()) 0.0F else value
    }
}
