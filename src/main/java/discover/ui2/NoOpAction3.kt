/*
 * A third callback with no arguments that performs no action.
 */
package discover.ui2

object NoOpAction3 : Function0<Unit> {
    override fun invoke() {
    }
}
