/*
 * A function object that ignores its argument and always returns null.
 */
package app.social.ui

private object NullProvider : (Any?) -> Any? {
    override fun invoke(previousValue: Any?): Any? = null
}
