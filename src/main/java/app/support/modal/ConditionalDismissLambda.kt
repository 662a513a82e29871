/*
 * Each call runs onTrue when the condition captured at construction is true, otherwise onFalse; it
 * never changes.
 */
package app.support.modal

internal class ConditionalDismissLambda(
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
