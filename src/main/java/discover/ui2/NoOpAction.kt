/*
 * A no-argument callback that does nothing when invoked.
 */
package discover.ui2

object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
