package app.list

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chips.StateChip

class PlayChipComposable(
    private val fragment: AppBarFragment,
) {
    @Composable
    operator fun invoke() {
        // Collected with the lifecycle, so the chip recomposes when chipState changes.
        val pointsChipViewModel = fragment.pointsViewModel.value.chipState.collectAsStateWithLifecycle()
        StateChip(
            pointsChipViewModel.value,
            onDismissRewardVerbEventAction = PostDismissEventAction
        )
    }
}
