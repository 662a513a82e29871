/*
 * A shared no-argument callback that does nothing when invoked.
 */
package app.galsavex.ui

object UnitAction : () -> Unit {
    override fun invoke() {}
}
