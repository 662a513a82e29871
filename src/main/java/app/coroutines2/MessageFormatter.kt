package app.coroutines2

/**
 * Readies a server-sent analytics message for posting. Moshi reads every JSON number of a
 * Map<String, Any> as a Double, so whole numbers (ids, counts, ranks) come back as "3.0"; they are
 * turned back into Longs here, in nested maps and lists too. Everything else is kept as it is.
 */
object MessageFormatter {
    fun format(messageRoot: Map<String, Any>): Map<String, Any> =
        messageRoot.mapValues { (_, value) -> formatValue(value) }

    private fun formatValue(value: Any): Any = when (value) {
        is Double -> if (value % 1.0 == 0.0 && value >= Long.MIN_VALUE && value <= Long.MAX_VALUE) value.toLong() else value
        is Map<*, *> -> value.entries
            .filter { it.key != null && it.value != null }
            .associate { it.key.toString() to formatValue(it.value!!) }
        is List<*> -> value.filterNotNull().map(::formatValue)
        else -> value
    }
}
