/*
 * Sets the shared dialog flag to false, then calls onConfirm, as one no-argument action.
 */
package redemption.details

import androidx.compose.runtime.MutableState

internal class RedemptionCloseAction(
    private val onConfirm: () -> Unit,
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        state.value = false
        onConfirm()
    }
}
