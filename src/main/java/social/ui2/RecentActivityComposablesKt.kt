/*
 * A composable for the completed-games list, driven by an ItemsState. It reports a
 * CompletedListViewed event with the count and source. It then draws an empty-state message, a
 * clickable list, or nothing.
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
import app.rewards.state.ItemsState
import app.search.SearchCallbackAction
import rewards.errorview.LocalErrorComposition
import rewards.errorview.displayErrorState
import com.lanlevan.lanlevan.social.views.fragments.GameListOpenGame

@Composable
fun RecentActivityContent(
    uiState: ItemsState,
    onAppPressed: GameListOpenGame,
    source: String,
    modifier: Modifier = Modifier,
) {

    val errorComposition = LocalErrorComposition.current

    // The event is built before branching, so it uses uiState.count for every state, Error
    // included. The count and source are passed positionally.
    displayErrorState(
        event = ListViewed.CompletedListViewed(uiState.count, source),
        key = null
    )

    // Clicks on filled rows go through SearchCallbackAction.NonFeatureItemClicked, rebuilt on each
    // recomposition with 1, the open callback and the composition-local value. The Error state and
    // unmatched states render nothing.
    when (uiState) {

        is ItemsState.Empty -> {
            // Uses the same 40dp side insets as the expired list; for example, a 360dp width
            // leaves 280dp for the text.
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

        is ItemsState.Filled -> ListSection(
            items           = uiState.items,
            onClick         = SearchCallbackAction.NonFeatureItemClicked(1, onAppPressed, errorComposition),
            modifier        = modifier,
            null
        )

        is ItemsState.Error -> Unit

        else -> {}
    }
}
