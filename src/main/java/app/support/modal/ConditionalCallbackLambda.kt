/*
 * Invoking it runs onTrue if the condition fixed at construction is true, and onFalse otherwise.
 */
package app.support.modal

internal class ConditionalCallbackLambda(
    private val onTrue: () -> Unit,
    private val onFalse: () -> Unit,
    condition: Boolean
) : () -> Unit {
    private val condition = condition
    override fun invoke() {
        when (condition) {
            true -> onTrue()
            else -> onFalse()
        }
    }
}
