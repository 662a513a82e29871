/*
 * Wraps a string so that equality, hashing and toString all come straight from that string.
 */
package text.value

class TextValue(val value: String) {
    companion object {
        fun of(s: String) = TextValue(s)
    }

    override fun equals(other: Any?) = other is TextValue && this.value == other.value

    override fun hashCode() = value.hashCode()

    override fun toString() = value
}
