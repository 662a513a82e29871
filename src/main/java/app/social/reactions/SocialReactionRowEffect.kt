package app.social.reactions

import app.badge.FeedRow.ReactionRow
import kotlinx.coroutines.CoroutineScope

/** Effect block of the social reaction row: hands the row item to the suspending handler. */
internal fun SocialReactionRowEffect(
    rowItem: ReactionRow,
    onConnectionChange: suspend (ReactionRow) -> Unit
): suspend CoroutineScope.() -> Unit = {
    onConnectionChange(rowItem)
}
