package app.compose4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.rewardlist.RewardDenominationState

/** Composable lambda that shows [DenominationItem] with its captured values. */
class ToggleComposableLambda(
    /** Value captured by the composable lambda. */
    val item: RewardDenominationState,
    /** Value captured by the composable lambda. */
    val enabled: Boolean,
    /** Value captured by the composable lambda. */
    val modifier: Modifier,
    /** Value captured by the composable lambda. */
    val index: Int,
    /** Value captured by the composable lambda. */
    val onClick: (RewardDenominationState) -> Unit,
) {
    /** Calls [DenominationItem] with the captured values. */
    @Composable
    operator fun invoke() {
        // Arguments follow the constructor order; since modifier and index differ in type, a
        // reorder fails to compile, but swapping same-typed values would not.
        DenominationItem(item, enabled, modifier, index, onClick)
    }
}
