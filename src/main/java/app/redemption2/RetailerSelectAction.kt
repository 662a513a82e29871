/*
 * Captures a retailer and a callback, so invoking this with no arguments hands that retailer to
 * the callback.
 */
package app.redemption2

import kotlin.Unit
import rewards.redemption.RewardState

internal class RetailerSelectAction(
    private val onRetailerClick: (RewardState.ResolvedState) -> Unit,
    private val retailer: RewardState.ResolvedState
) : () -> Unit {
    override fun invoke() {
        onRetailerClick.invoke(retailer)
    }
}
