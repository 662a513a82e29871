package app.list

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.melvibex.ChipStates.StateChip

class PlayChipComposable(
    private val fragment: AppBarFragment,
) {
    @Composable
    operator fun invoke() {
        // Collected with the lifecycle, so the chip recomposes when pointsChipState changes.
        val pointsChipViewModel = fragment.pointsViewModel.value.pointsChipState.collectAsStateWithLifecycle()
        StateChip(
            pointsChipViewModel.value,
            onClick = PostDismissEventAction
        )
    }
}
