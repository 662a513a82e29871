/*
 * Singleton no-argument function object that does nothing when invoked.
 */
package app.social.feed

object UnitSupplier : () -> Unit {
    override fun invoke() {
    }
}
