package social.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analyticsevents.ListViewed
import app.button.LoadingButton
import app.drarifen.ListSection
import app.drarifen.showTitleWithSubtitle
import app.resources.drawables.DrawableIds
import app.rewards.model.CardItem
import app.rewards.state.CatalogState
import app.search.SearchCallbackAction
import com.lanlevan.lanlevan.social.views.fragments.GameListOpenGame
import rewards.errorview.LocalErrorComposition
import rewards.errorview.displayErrorState

/**
 * The game list's first tab, the next-up games (written as it exists nowhere; its siblings are
 * RecentActivityContent and MilestoneContent): the list with the section's browse button under it, or the empty message
 * with its button; both buttons open the games catalog. A next-up list view event with the count is reported on every
 * composition, as the siblings report theirs.
 */
@Composable
fun FirstTabPage(
    uiState: CatalogState,
    onAppPressed: GameListOpenGame,
    onBrowseGamePressed: () -> Unit,
    source: String,
    modifier: Modifier = Modifier,
) {
    // Composition locals can only be read in a composable, so this is read here and handed to the
    // click action.
    val errorComposition = LocalErrorComposition.current
    // Reported before the state is matched, so Error states also send a view event, with the
    // state's count.
    displayErrorState(event = ListViewed.NextUpListViewed(uiState.count, source), key = null)

    // Filled gets a footer button only when the banner has button text. Error draws nothing in
    // this tab.
    when (uiState) {
        is CatalogState.Filled -> ListSection(
            items = uiState.items,
            onClick = SearchCallbackAction.NonFeatureItemClicked(0, onAppPressed, errorComposition),
            modifier = modifier,
            footer = uiState.banner?.browseLabel()?.let { label -> { LoadingButton(label, onBrowseGamePressed, Modifier.fillMaxWidth()) } },
        )

        is CatalogState.Empty -> Column(modifier.fillMaxWidth().padding(start = 40.dp, end = 40.dp),
            horizontalAlignment = Alignment.CenterHorizontally) {
            // Full width, so the title and subtitle sit centred between the 40dp side insets.
            showTitleWithSubtitle(uiState.title, uiState.subtitle, DrawableIds.ic_recent_activity_empty_state_icon, Modifier.fillMaxWidth())
            // An empty ctaLabel leaves only the title, subtitle and icon.
            if (uiState.ctaLabel.isNotEmpty()) LoadingButton(uiState.ctaLabel, onBrowseGamePressed, Modifier.padding(top = 16.dp))
        }

        is CatalogState.Error -> Unit
    }
}

/** The banner's button text (null: the banner has no button). */
private fun CardItem.browseLabel(): String? = when (this) {
    is CardItem.Promotion -> ctaButton?.text
    is CardItem.Marketing -> ctaButton?.text
    is CardItem.BrowseGames -> ctaButton?.text
}
