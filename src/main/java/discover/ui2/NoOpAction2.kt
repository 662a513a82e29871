/*
 * A second no-argument callback whose invoke has an empty body.
 */
package discover.ui2

object NoOpAction2 : Function0<Unit> {
    override fun invoke() {
    }
}
