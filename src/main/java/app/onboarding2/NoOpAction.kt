/*
 * Does nothing when invoked, and the shared instance saves creating a new one for each use.
 */
package app.onboarding2

class NoOpAction : () -> Unit {
    override fun invoke() = Unit

    companion object {
        @JvmField
        val instance = NoOpAction()
    }
}
