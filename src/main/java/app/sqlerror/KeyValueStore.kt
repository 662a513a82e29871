/*
 * Wraps a public HashMap as an untyped key-value store with indexing syntax; put is an alias for
 * set.
 */
package app.sqlerror

import java.util.HashMap

class KeyValueStore {
    val values = HashMap<String, Any?>()

    operator fun get(key: String): Any? {
        // A stored null and a missing key both read back as null.
        return if (values.containsKey(key)) {
            values[key]
        } else null
    }

    operator fun set(key: String, value: Any?) {
        values[key] = value
    }

    fun put(key: String, value: Any?) = set(key, value)

    fun remove(key: String) {
        values.remove(key)
    }
}
