package rewards

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.discover.ui.OfferListItemState
import app.text.AppText
import com.lanlevan.lanlevan.models.Offer
import app.badge.FeedRow

/**
 * The unlocked offer's badge (the video ad's reward): the offer's header and description on a card,
 * clickable when [enabled]. The reaction callbacks belong to the offer's reaction row, which the
 * badge does not show.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RewardBadge(
    state: OfferListItemState,
    modifier: Modifier,
    enabled: Boolean,
    onReactionIconClick: suspend (FeedRow.ReactionRow, Offer) -> Unit,
    onReactionAvatarClick: () -> Unit,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)?,
) {
    Card(modifier = modifier.combinedClickable(enabled = enabled, onLongClick = onLongClick, onClick = onClick)) {
        Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            state.header?.let { AppText(text = it, textAlign = TextAlign.Center) }
            state.offer.description?.let { AppText(text = it, textAlign = TextAlign.Center) }
        }
    }
}
