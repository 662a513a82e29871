/*
 * Binds one retailer to a callback as a no-argument function that passes that retailer when
 * called.
 */
package app.redemption2

import kotlin.Unit
import rewards.redemption.RewardState

internal class RetailerClickAction(
    private val onRetailerClick: (RewardState.ResolvedState) -> Unit,
    private val retailer: RewardState.ResolvedState
) : () -> Unit {
    override fun invoke() {
        onRetailerClick.invoke(retailer)
    }
}
