/*
 * Singleton float callback that ignores its argument, usable as a no-op default.
 */
package app.fullscreen

object EmptyFloatAction : (Float) -> Unit {
    override fun invoke(value: Float) {
    }
}
