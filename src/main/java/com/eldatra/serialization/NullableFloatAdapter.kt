package com.eldatra.serialization

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Map null values to 0f Floats
 */
public class NullableFloatAdapter {
    /**
     * Map a nullable Float to a primitive as values are expected
     */
    @JsonDefaultFloat
    @FromJson
    public fun fromJson(value: Float?): Float = value ?: 0F

    /**
     * Writes the value as is; the default of 0F applies only when reading.
     */
    @ToJson
    public fun toJson(@JsonDefaultFloat value: Float): Float = value
}
