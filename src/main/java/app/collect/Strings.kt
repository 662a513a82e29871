package app.collect

/**
 * The generated adapters' toString() text: a builder of the given capacity holding the text, checked
 * not null under the given expression name.
 */
object Strings {
    /**
     * toString never returns null, so checkNotNull never fails. capacity only presizes the
     * builder, so longer text still fits.
     */
    private fun of(capacity: Int, text: String, expression: String): String =
        checkNotNull(StringBuilder(capacity).append(text).toString()) { expression }

    /**
     * Every public function returns text unchanged; the names differ only for callers.
     */
    fun build(capacity: Int, text: String, expression: String): String = of(capacity, text, expression)

    fun buildString(capacity: Int, text: String, expression: String): String = of(capacity, text, expression)

    fun buildWithCapacity(capacity: Int, text: String, expression: String): String = of(capacity, text, expression)

    fun decode(capacity: Int, text: String, expression: String): String = of(capacity, text, expression)

    fun decrypt(capacity: Int, text: String, expression: String): String = of(capacity, text, expression)

    fun text(capacity: Int, text: String, expression: String): String = of(capacity, text, expression)
}
