/*
 * Turns a reward item's load status into a RedemptionState. Loading and Error map to fixed states,
 * and Success passes the item to the view model, which builds the state from the settings and both
 * point figures.
 */
package rewards.viewmodels

import app.pendingresult.PendingStatus
import app.rewards.model2.RewardItem
import rewards.redemption2.RedemptionState
import rewards.redemption2.ViewAction

class RedemptionUiStateCollector(
    private val viewModel: RedemptionDetailViewModel
) {
    suspend operator fun invoke(
        loadResult: PendingStatus<*>,
        settings: ViewAction,
        pointBalance: Long,
        pendingPoints: Long
    ): RedemptionState {
        return when (loadResult) {
            is PendingStatus.Loading -> {
                val loading = RedemptionState.LoadingState
                loading
            }

            is PendingStatus.Error -> {
                val error = RedemptionState.ErrorState
                error
            }

            is PendingStatus.Success -> {
                // Unchecked cast: a Success whose data is not a RewardItem throws
                // ClassCastException here.
                val redemption = loadResult.data as RewardItem
                // Stored on the view model before the state is built from it.
                viewModel.redemption = redemption
                viewModel.buildRedemptionState(redemption, settings, pointBalance, pendingPoints)
            }
        }
    }
}
