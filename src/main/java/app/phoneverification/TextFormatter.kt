package app.phoneverification

import app.ui.util.isDigitsOfLength

/**
 * Wrapper for [isDigitsOfLength] with a length of 6
 */
internal object TextFormatter : (String) -> Boolean {
    override fun invoke(p1: String): Boolean {
        // Returns true only when the input has exactly six characters and all are digits.
        return isDigitsOfLength(6, p1)
    }
}
