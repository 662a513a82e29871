/*
 * Maps fields qualified with JsonFloatToInt between JSON floats and Ints; reading truncates toward
 * zero (3.7 becomes 3, -3.7 becomes -3) and null becomes 0.
 */
package com.eldatra.serialization

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

public class FloatToIntAdapter {
    @JsonFloatToInt
    @FromJson
    public fun fromJson(value: Float?): Int {
        return value?.toInt() ?: 0
    }

    @ToJson
    public fun toJson(@JsonFloatToInt value: Int): Float {
        return value.toFloat()
    }
}
