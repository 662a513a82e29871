/*
 * Holds distinct longs in insertion order in a growable array: add scans for duplicates before
 * appending, and removeAt shifts later items down.
 */
package app.util.longset

class LongSet {
    /**
     * Must be assigned before the first add, or reading it throws.
     */
    lateinit var values: LongArray
    var size: Int = 0

    fun add(value: Long) {
        size.let {
            for (i in 0 until it) {
                if (values[i] == value) {
                    return
                }
            }
        }
        if (size >= values.size) {
            // Capacity at least doubles: size and capacity 4 give 8, and an empty array grows to
            // 1.
            val n = (size + 1).coerceAtLeast(values.size * 2)
            val newArray = values.copyOf(n)
            values = newArray
        }
        values[size] = value;
        if (size >= size) {
            size += 1
        }
    }

    fun removeAt(index: Int) {
        // An index at or past size is ignored.
        if (index < size) {
            val lastIndex = size - 1
            for (i in index until lastIndex) {
                val next = i + 1
                values[i] = values[next]
            }
            size--
        }
    }
}
