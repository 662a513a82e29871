/*
 * A composable that renders the expired-games list from a CountState. It first reports an
 * ExpiredListViewed event carrying the count and source. It then shows an empty-state message, a
 * clickable list, or nothing. Row clicks go to an ExpiredMilestoneHandler, which gets the value
 * read from LocalErrorComposition as its lazy analytics listener.
 */
package social.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analyticsevents.ListViewed
import app.drarifen.ListSection
import app.drarifen.showTitleWithSubtitle
import app.resources.drawables.DrawableIds
import app.rewards.state.CountState
import com.lanlevan.lanlevan.social.views.fragments.GameListOpenGame
import rewards.errorview.LocalErrorComposition
import rewards.errorview.displayErrorState

@Composable
fun MilestoneContent(
    uiState: CountState,
    onAppPressed: GameListOpenGame,
    source: String,
    modifier: Modifier = Modifier,
) {
    val errorComposition = LocalErrorComposition.current

    // This runs before the branch, so the event is built from uiState.count for every state,
    // including Empty and Error. The key is null.
    displayErrorState(
        event = ListViewed.ExpiredListViewed(gameCount = uiState.count, source = source),
        key = null
    )

    // The Error state and any state not matched here draw nothing.
    when (uiState) {
        is CountState.Empty -> {
            // The empty state spans the full width with 40dp side insets; a 360dp-wide screen
            // leaves 280dp for the title and subtitle.
            val left_right  = modifier
                .fillMaxWidth(1f)
                .padding(start = 40.dp, end = 40.dp)
            showTitleWithSubtitle(
                title       = uiState.title,
                subtitle    = uiState.subtitle,
                image       = DrawableIds.ic_recent_activity_empty_state_icon,
                modifier    = left_right
            )
        }
        is CountState.Filled -> {
            // A new handler is built on every recomposition. When invoked, it receives a row index
            // and that row's milestone.
            ListSection(
                items           = uiState.items,
                onClick         = ExpiredMilestoneHandler(
                    onAppPressed,
                    errorComposition
                ),
                modifier        = modifier,
                null
            )
        }
        is CountState.Error -> Unit
        else -> {}
    }
}
