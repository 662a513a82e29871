/*
 * Forwards a relationship, a user id and a connection action unchanged to
 * SocialProfileFriendsViewModel.performFriendConnectionAction.
 */
package app.social.friends

import app.social.ConnectionAction
import app.social.viewmodels.SocialProfileFriendsViewModel
import com.eldatra.data.social.api.models.Relationship

class FriendRelationshipReference(private val receiver: SocialProfileFriendsViewModel) : Function3<Relationship, String, ConnectionAction, Unit> {
    override fun invoke(p1: Relationship, p2: String, p3: ConnectionAction) {
        // The arguments keep their order, with the relationship first and the id second.
        receiver.performFriendConnectionAction(p1, p2, p3)
    }
}
