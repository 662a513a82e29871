/*
 * Runs firstAction only when runFirst is true, then always runs secondAction.
 */
package app.home.bottomnav

/**
 * Lambda for conditional action execution.
 */
class ConditionalActionLambda(
    private val runFirst: Boolean,
    private val firstAction: () -> Unit,
    private val secondAction: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (runFirst) {
            firstAction()
        }
        secondAction()
    }
}
