/*
 * Turns a confirm click on a resolved reward into a navigation event written to the view model's
 * state.
 */
package app.redemption2

import com.lanlevan.lanlevan.fragments.rewards.RewardsNavigationArea as RewardsLandingArea
import rewards.redemption.RedemptionEvent
import rewards.redemption.RedemptionViewModel
import rewards.redemption.RewardState

    internal class StateUpdateReference(val viewModel: RedemptionViewModel): Function1<RewardState.ResolvedState, Unit> {
        override fun invoke(p1: RewardState.ResolvedState) {
            // Sweepstake states open a section chosen by viewModel.loaded as it is at click time;
            // every other resolved state opens the details for viewModel.redemptionId.
            viewModel.state.value = if (p1 is RewardState.ResolvedState.SweepstakeState) {
                RedemptionEvent.Section(
                    if (viewModel.loaded) RewardsLandingArea.PROCESSING_SECTION else RewardsLandingArea.USED_SECTION
                )
            } else {
                RedemptionEvent.RedemptionDetails(viewModel.redemptionId)
            }
        }
    }
