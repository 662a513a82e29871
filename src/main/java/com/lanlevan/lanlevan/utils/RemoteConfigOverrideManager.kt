/*
 * Holds a map of override values with typed getters. Each getter returns null when the key is
 * absent or holds an unsuitable type. The nested Moshi adapter turns whole-number JSON doubles
 * into Int or Long, so the integer getters can match them.
 */
package com.lanlevan.lanlevan.utils

import com.squareup.moshi.FromJson

class RemoteConfigOverrideManager {
    var overrides: Map<String, Any?> = mapOf()

    fun getDouble(key: String): Double? {
        val value = overrides[key]
        if (value is Int) return value.toDouble()
        return value as? Double
    }

    fun getInteger(key: String): Int? {
        // A Long or Double value is not narrowed and yields null here.
        return overrides[key] as? Int
    }

    fun getString(key: String): String? {
        val value = overrides[key]
        return value as? String
    }

    fun getBoolean(key: String): Boolean? {
        val value = overrides[key]
        // Only "true", in any letter case, gives true; any other string gives false rather than
        // null.
        if (value is String) return value.toBoolean()
        return value as? Boolean
    }

    fun getLong(key: String): Long? {
        val value = overrides[key]
        if (value is Int) return value.toLong()
        return value as? Long
    }

    class NumberTypeAdapter {
        // Whole-number doubles are turned into Int, or into Long when they do not fit an Int
        @FromJson
        fun fromJson(value: Any): Any {
            if (value is Double) {
                // For example, 3.0 becomes Int 3, 5e9 fails here because toInt clamps it and then
                // becomes Long, and 2.5 stays Double.
                if (value - value.toInt() == 0.0) {
                    return value.toInt()
                }
                if (value - value.toLong() == 0.0) {
                    return value.toLong()
                }
            }
            return value
        }
    }
}
