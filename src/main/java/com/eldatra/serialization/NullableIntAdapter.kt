package com.eldatra.serialization

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Map null values to 0 Ints
 */
public class NullableIntAdapter {
    /**
     * Map a nullable Int to a primitive as values are expected
     */
    @JsonDefaultInt
    @FromJson
    public fun fromJson(value: Int?): Int = value ?: 0

    /**
     * Writes the value as is; the default of 0 applies only when reading.
     */
    @ToJson
    public fun toJson(@JsonDefaultInt value: Int): Int = value
}
