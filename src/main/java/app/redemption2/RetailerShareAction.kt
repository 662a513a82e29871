/*
 * Turns a callback and a fixed retailer into a parameterless action that forwards the retailer on
 * each call.
 */
package app.redemption2

import kotlin.Unit
import rewards.redemption.RewardState

internal class RetailerShareAction(
    private val onRetailerClick: (RewardState.ResolvedState) -> Unit,
    private val retailer: RewardState.ResolvedState
) : () -> Unit {
    override fun invoke() {
        onRetailerClick.invoke(retailer)
    }
}
