package com.eldatra.serialization

import com.squareup.moshi.FromJson

/**
 * Numbers read as {@link Double} are stored as {@link Int} or {@link Long} when they have no
 * fractional part, depending on their contents.
 */
public class NumberTypeAdapter {
    /**
     * Whole doubles narrow to Int when they fit, else Long, for example 3.0 gives 3 and 5.0E9
     * gives 5000000000L.
     */
    @FromJson
    public fun fromJson(value: Any): Any = when (value) {
        is Double -> when {
            (value - value.toInt()) == 0.0 -> value.toInt()
            (value - value.toLong()) == 0.0 -> value.toLong()
            else -> value
        }
        else -> value
    }
}
