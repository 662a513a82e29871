/*
 * Singleton no-argument function object that always returns false when invoked.
 */
package app.social.feed

object FalseSupplier : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
