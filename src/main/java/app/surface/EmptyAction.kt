/*
 * Singleton no-argument callback that does nothing, serving as Surface's default onClick.
 */
package app.surface

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
