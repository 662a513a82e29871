package socialscreens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.pointicon.PointIcon
import app.social.reactions.ActivityFeedCard
import app.social.state.ContentState
import app.social.ui.EmptyStateLazyColumnBuilder
import app.social.viewmodels.GroupItemsViewModel
import app.ui.appbar.AppBar
import app.ui.appbar.appBarStyle
import com.eldatra.data.social.api.models.ActivityFeedItem
import com.lanlevan.lanlevan.utils.Constants
import ui.error.ErrorScreen

/**
 * A grouped card's items (written for GroupItemsFragment): a top bar with a back arrow and the
 * group's title after its point chip, then the feed cards of [viewModel] (placeholder rows while
 * the first page loads; the next page is asked for when the last card shows; an error offers a
 * retry of the page). A card tap goes to [onFeedItemClickEntryPoint], a reactions tap to
 * [onReactionListEntryPoint]; the cards' other actions go to the view model's click handler.
 */
@Composable
fun showActivityFeed(
    viewModel: GroupItemsViewModel,
    onReactionListEntryPoint: (String, Int) -> Unit,
    onFeedItemClickEntryPoint: (ActivityFeedItem) -> Unit,
    navigateUp: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, so the screen keeps the last state
    // it saw until it resumes.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // No analytics event of the tree is sent for a header tap (card taps are tracked by the fragment's handler).
    val clickHandler = remember(viewModel, onReactionListEntryPoint) {
        // Rebuilt only when the view model or the reactions callback changes, so every card gets
        // the same handler instance across recompositions.
        viewModel.SocialCardClickHandler(onReactionListEntryPoint) {}
    }
    Column(Modifier.fillMaxSize()) {
        AppBar(
            title = {
                if (viewModel.pointIconLabel.isNotEmpty()) {
                    // The leading Constants.pointIcon.first text and surrounding spaces are
                    // dropped before drawing; an empty label shows no title at all.
                    PointIcon(
                        AnnotatedString(viewModel.pointIconLabel.removePrefix(Constants.pointIcon.first).trim()),
                        style = MaterialTheme.typography.subtitle1,
                    )
                }
            },
            style = appBarStyle(showBackButton = true),
            backgroundColor = MaterialTheme.colors.surface,
            navigationIcon = {
                IconButton(onClick = navigateUp) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
            },
            actions = {},
        )
        // Copied to a local val because a delegated property can't be smart-cast; each branch
        // reads this one snapshot.
        when (val current = state) {
            is ContentState.Loading -> LazyColumn(userScrollEnabled = false, content = EmptyStateLazyColumnBuilder)
            is ContentState.Success -> LazyColumn(Modifier.fillMaxSize()) {
                // activityKey must be unique in the list, because LazyColumn rejects duplicate
                // keys; the key also keeps a card's state with its item when items move.
                itemsIndexed(current.items, key = { _, item -> item.activityKey }) { index, item ->
                    ActivityFeedCard(
                        data = item,
                        onCardClick = onFeedItemClickEntryPoint,
                        cardState = null,
                        onPrimaryHeaderClickHandler = clickHandler,
                        onSecondaryHeaderClickHandler = clickHandler,
                        onPrimaryBodyClickHandler = clickHandler,
                        onSecondaryBodyClickHandler = clickHandler,
                        onPrimaryFooterClickHandler = clickHandler,
                        onSecondaryFooterClickHandler = clickHandler,
                    )
                    if (index == current.items.lastIndex && !current.hasMore) {
                        // Keyed on the item count, so the effect starts once per list length, not
                        // on every recomposition of the last card.
                        LaunchedEffect(current.items.size) { viewModel.loadFirstPage() }
                    }
                }
            }
            is ContentState.Error -> ErrorScreen(current.content, onBack = { viewModel.loadFirstPage() })
        }
    }
}
