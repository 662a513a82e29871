package app.text.filter

/**
 * Which characters a text input lets through: letters always; whitespace, digits and the given
 * special characters only when allowed.
 */
class CharFilter(
    private val allowWhitespace: Boolean,
    private val allowNumbers: Boolean,
    private val allowSpecialCharacters: Boolean,
    private val specialCharacters: Set<Char>,
) {
    /**
     * Letters are checked first and digits come before the special set, so a digit placed in
     * specialCharacters is still ruled by allowNumbers.
     */
    fun accepts(c: Char): Boolean = when {
        c.isLetter() -> true
        c.isWhitespace() -> allowWhitespace
        c.isDigit() -> allowNumbers
        else -> allowSpecialCharacters && c in specialCharacters
    }
}
