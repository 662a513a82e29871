/*
 * Adds one lazy-row item per profile in a loaded reaction list. Each item hands its position to
 * ReactionRowItem along with the full list and both click handlers.
 */
package app.social.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.Relationship
import app.social.ConnectionAction
import socialstate.ReactionProfilesState

fun LazyListScope.ReactionLazyRowContent(
    state: ReactionProfilesState.Success,
    onFriendsClickHandler: (String, FriendsConnectionStatus, String) -> Unit,
    onRelationshipClickHandler: (Relationship, String, ConnectionAction) -> Unit,
) {
    val profiles = state.profiles
    // With key null, items are keyed by position, so per-row state follows the index rather than
    // the profile if the list changes.
    items(
        profiles.size,
        key = null,
        contentType = { null },
        itemContent = { ReactionRowItem(it, profiles, onFriendsClickHandler, onRelationshipClickHandler) }
    )
}
