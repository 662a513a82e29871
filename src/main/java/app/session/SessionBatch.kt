/*
 * Holds a list of callbacks, an optional change listener and a mutable selection, and equality
 * compares all three by value.
 */
package app.session

import selection.Selection

class SessionBatch(
    val items: List<CardBounceCallback>,
    val onChange: ((String) -> Unit)?
) {
    var selection: Selection? = null

    /**
     * Each instance takes the next counter value under the companion's lock, so no two share a
     * number. The serial number is left out of equality and hashing.
     */
    val serialNumber: Int = synchronized(SessionBatch) { ++serialCounter }

    companion object {
        private var serialCounter = 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SessionBatch) return false

        if (items != other.items) return false
        if (selection != other.selection) return false
        if (onChange != other.onChange) return false

        return true
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + (selection?.hashCode() ?: 0)
        result = 31 * result + (onChange?.hashCode() ?: 0)
        return result
    }
}
