/*
 * Always returns null; serves as every language row's content type.
 */
package language.selection3

object NullItemKeyProvider : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
