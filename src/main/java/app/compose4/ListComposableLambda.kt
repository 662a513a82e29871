package app.compose4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.rewardlist.RewardDenominationState
import com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views.ClickHandlerAdapter

/** Composable lambda that shows [SelectedDenominationGroup] with its captured values. */
class ListComposableLambda(
    /** Value captured by the composable lambda. */
    val items: List<RewardDenominationState>,
    /** Value captured by the composable lambda. */
    val selected: RewardDenominationState,
    /** Value captured by the composable lambda. */
    val modifier: Modifier,
    /** Value captured by the composable lambda. */
    val contentModifier: Modifier,
    /** Value captured by the composable lambda. */
    val onItemClick: ClickHandlerAdapter,
) {
    /** Calls [SelectedDenominationGroup] with the captured values. */
    @Composable
    operator fun invoke() {
        // Arguments are passed in the declared order of the captured values, so reordering either
        // side silently swaps the two Modifier parameters, which share a type and would still
        // compile.
        SelectedDenominationGroup(items, selected, modifier, contentModifier, onItemClick)
    }
}
