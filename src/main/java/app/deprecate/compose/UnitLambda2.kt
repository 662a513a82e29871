/*
 * A callback with no arguments that does nothing, used by PlaceholderItemLambda.
 */
package app.deprecate.compose

internal object UnitLambda2 : Function0<Unit> {
    override fun invoke() {
    }
}
