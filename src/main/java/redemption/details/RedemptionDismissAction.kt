/*
 * Sets the shared dialog flag to false and only then calls onDismiss, as one reusable no-argument
 * action.
 */
package redemption.details

import androidx.compose.runtime.MutableState

internal class RedemptionDismissAction(
    private val onDismiss: () -> Unit,
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        state.value = false
        onDismiss()
    }
}
