/*
 * Passes the profile and the relationship click handler unchanged to RelationshipActionButton, the
 * only thing this composable draws.
 */
package app.social.reactions

import androidx.compose.runtime.Composable
import app.badge.UserProfile
import app.social.friends.FriendConnectionActionHandler

@Composable
internal fun SocialReactionRowLambda(
    viewState: UserProfile,
    onRelationShipClick: FriendConnectionActionHandler
) {
    RelationshipActionButton(
        userProfile = viewState,
        onRelationshipClick = onRelationShipClick
    )
}
