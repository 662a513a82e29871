/*
 * Maps a ViewState to the chip composable that displays it, passing points, modifier and onClick
 * on to pointsChip or PointsMenu.
 */
package app.melvibex

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose5.PointsMenu
import app.ui.compose5.rootViewContent
import app.ui.state.GlowingChip
import app.ui.state.StandardChip
import app.ui.state.ViewState

object ChipStates {
    @Composable
    fun StateChip(
        state: ViewState,
        modifier: Modifier = Modifier,
        onClick: () -> Unit
    ) {
        // Loading builds its content from a fresh Modifier and drops the caller's modifier and
        // onClick; shouldDisplayNotification becomes hasUnseenScans; any other state composes
        // nothing.
        when (state) {
            // ScaffoldContent.showScaffold (nowhere) = compose5's loading menu content (ScaffoldLambda.kt); null = no modifier.
            is ViewState.Loading -> rootViewContent(Modifier)()
            is GlowingChip -> pointsChip(state.points, modifier, onClick)
            is StandardChip -> PointsMenu(
                points = state.points,
                hasUnseenScans = state.shouldDisplayNotification,
                modifier = modifier,
                onClick = onClick
            )
            else -> Unit
        }
    }
}
