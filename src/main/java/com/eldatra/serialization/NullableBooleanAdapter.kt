package com.eldatra.serialization

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Map null values to false Booleans
 */
public class NullableBooleanAdapter {
    /**
     * Map a nullable Boolean to a primitive as values are expected
     */
    @JsonDefaultBoolean
    @FromJson
    public fun fromJson(value: Boolean?): Boolean = value ?: false

    /**
     * Writes the value as is; the null-to-false mapping applies only when reading.
     */
    @ToJson
    public fun toJson(@JsonDefaultBoolean value: Boolean): Boolean = value
}
