/*
 * Sends the contactSupport value to onItemSelected; tabState must be a MilestoneSuccess when
 * invoked, or the cast throws.
 */
package social.ui2

import app.rewards.state.MilestoneState

class ItemClickLambda(
    private val onItemSelected: (String) -> Unit,
    private val tabState: MilestoneState,
) : Function0<Unit> {
    override fun invoke() {
        onItemSelected(
            (tabState as MilestoneState.MilestoneSuccess).contactSupport.value
        )
    }
}
