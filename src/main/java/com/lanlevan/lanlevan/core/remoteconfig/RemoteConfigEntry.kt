/*
 * Models typed key/value remote config entries, with one subtype per JSON value kind, so a when
 * over the sealed interface must cover all four. Each toString prints the kind name first, for
 * example Double(key=k, value=1.0).
 */
package com.lanlevan.lanlevan.core.remoteconfig

sealed interface RemoteConfigEntry {
    data class StringEntry(
        val key: String,
        val value: String,
    ) : RemoteConfigEntry {
        override fun toString(): String = "String(key=$key, value=$value)"
    }

    data class DoubleEntry(
        val key: String,
        val value: Double,
    ) : RemoteConfigEntry {
        override fun toString(): String = "Double(key=$key, value=$value)"
    }

    data class BooleanEntry(
        val key: String,
        val value: Boolean,
    ) : RemoteConfigEntry {
        override fun toString(): String = "Boolean(key=$key, value=$value)"
    }

    /**
     * The value holds the raw JSON text of a nested array or object, not a decoded structure.
     */
    data class JsonEntry(
        val key: String,
        val value: String,
    ) : RemoteConfigEntry {
        override fun toString(): String = "Json(key=$key, value=$value)"
    }
}
