/*
 * Reads JSON strings as Booleans: only "true", in any letter case, gives true; other text or null
 * gives false.
 */
package com.eldatra.serialization

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

public class StringToBooleanAdapter {
    @JsonStringToBoolean
    @FromJson
    public fun fromJson(value: String?): Boolean = value?.toBoolean() ?: false

    @ToJson
    public fun toJson(@JsonStringToBoolean value: Boolean): String = value.toString()
}
