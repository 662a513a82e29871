package app.analytics.events

/**
 * Puts [value] under [key] only when it is not null, so an absent value leaves no key behind.
 */
fun <K, V : Any> MutableMap<K, in V>.putIfNotNull(key: K, value: V?) {
    // The `in V` bound lets a MutableMap<String, Any> take a value of any non-null type.
    if (value != null) put(key, value)
}
