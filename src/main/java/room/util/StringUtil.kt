package room.util

/**
 * Appends [count] `?` separated by `,` to the given [StringBuilder].
 */
fun appendPlaceholders(
    count: Int,
    builder: StringBuilder
) {
    for (i in 0 until count) {
        builder.append("?")
        // There is no comma after the last one, so count 3 gives "?,?,?" and zero appends nothing.
        if (i < count - 1) {
            builder.append(",")
        }
    }
}
