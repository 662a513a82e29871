package ui.text.font

/**
 * Holds no state, so every instance behaves the same.
 */
class LoadedFontFamily(): FontFamily() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadedFontFamily) return false

        // The typeface is always null, so any two instances are equal.
        return true
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "LoadedFontFamily(typeface=null)"
    }
}
