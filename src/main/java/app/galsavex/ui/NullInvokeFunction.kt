/*
 * A one-argument function that ignores its argument and always returns null.
 */
package app.galsavex.ui

object NullInvokeFunction : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
