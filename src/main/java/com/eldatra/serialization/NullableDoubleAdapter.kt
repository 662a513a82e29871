package com.eldatra.serialization

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Map null values to 0.0 Doubles
 */
public class NullableDoubleAdapter {
    /**
     * Map a nullable Double to a primitive as values are expected
     */
    @JsonDefaultDouble
    @FromJson
    public fun fromJson(value: Double?): Double = value ?: 0.0

    /**
     * Writes the value as is; the default of 0.0 applies only when reading.
     */
    @ToJson
    public fun toJson(@JsonDefaultDouble value: Double): Double = value
}
