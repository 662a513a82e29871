/*
 * Forwards a relationship, user id and connection action unchanged to
 * CurrentUserSocialProfileFriendsViewModel.performFriendConnectionAction.
 */
package app.social.friends

import app.social.ConnectionAction
import app.social.viewmodels.CurrentUserSocialProfileFriendsViewModel
import com.eldatra.data.social.api.models.Relationship

class RelationshipMutationReference(private val receiver: CurrentUserSocialProfileFriendsViewModel) : Function3<Relationship, String, ConnectionAction, Unit> {
    override fun invoke(p1: Relationship, p2: String, p3: ConnectionAction) {
        receiver.performFriendConnectionAction(p1, p2, p3)
    }
}
