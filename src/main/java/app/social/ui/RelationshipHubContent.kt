/*
 * Renders the relationship hub body from ReactionCountState. FirstLaunch shows ClubsPreviewHost
 * with the reaction count. Initial shows a scrolling LazyColumn whose items come from
 * FriendsListContent, and any other state draws nothing. The fifteen public vals are passed
 * straight through to FriendsListContent, which also receives the column's LazyListState.
 */
package app.social.ui

import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.ActivityFeedItem
import com.eldatra.data.social.api.models.Relationship
import androidx.compose.runtime.Composable
import app.social.state.ReactionCountState
import app.social.SocialActionListener
import app.social.ConnectionAction
import app.clubs.preview.ClubsPreviewHost
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class RelationshipHubContent(
    val state: ReactionCountState,
    val viewModel: (Relationship, String, ConnectionAction) -> Unit,
    val onStatusChange: (String, FriendsConnectionStatus, String) -> Unit,
    val onRetry: () -> Unit,
    val onItemClick: (ActivityFeedItem) -> Unit,
    val primaryStyle: SocialActionListener,
    val secondaryStyle: SocialActionListener,
    val tertiaryStyle: SocialActionListener,
    val quaternaryStyle: SocialActionListener,
    val quinaryStyle: SocialActionListener,
    val senaryStyle: SocialActionListener,
    val rowCount: Int,
    val selectedIndex: Int,
    val onAccept: () -> Unit,
    val onDecline: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        when (state) {
            is ReactionCountState.FirstLaunch -> {
                ClubsPreviewHost(state.reactionCount)
            }
            is ReactionCountState.Initial -> {
                // The list state is remembered only inside the Initial branch. It survives as long
                // as the state stays Initial, and leaving and re-entering that branch starts the
                // list again at the top.
                val listState = rememberLazyListState()
                // The 16 dp is added around the list content as a whole on every side, not between
                // items.
                val contentPadding = PaddingValues(16.dp)
                LazyColumn(
                    state = listState,
                    contentPadding = contentPadding,
                ) {
                    // Invoked with the LazyListScope receiver so that FriendsListContent can add
                    // items to this column. A new instance is made each time the column's content
                    // lambda runs.
                    FriendsListContent(
                        state,
                        viewModel,
                        onStatusChange,
                        onRetry,
                        onItemClick,
                        primaryStyle,
                        secondaryStyle,
                        tertiaryStyle,
                        quaternaryStyle,
                        quinaryStyle,
                        senaryStyle,
                        rowCount,
                        selectedIndex,
                        listState,
                        onAccept,
                        onDecline,
                    ).invoke(this)
                }
            }
            else -> Unit
        }
    }
}
