/*
 * A callback that does nothing, passed to the deprecation dialog.
 */
package app.deprecate.compose

object UnitLambda : () -> Unit {
    override operator fun invoke(): Unit {
        // no-op
    }
}
