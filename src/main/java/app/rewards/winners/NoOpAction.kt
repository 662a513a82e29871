/*
 * A single shared callback taking no arguments that does nothing when invoked.
 */
package app.rewards.winners

private object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
