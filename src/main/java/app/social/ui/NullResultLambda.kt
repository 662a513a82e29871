/*
 * Singleton function that ignores its argument and always returns null.
 */
package app.social.ui

object NullResultLambda : (Any?) -> Any? {
    override fun invoke(ignored: Any?): Any? = null
}
