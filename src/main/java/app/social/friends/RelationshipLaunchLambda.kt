/*
 * Handles a friend-connection tap on the find-friends screen. It hides the soft keyboard when a
 * controller was captured, then forwards the relationship, user id and action to
 * FindFriendsViewModel.
 */
package app.social.friends

import androidx.compose.ui.platform.SoftwareKeyboardController
import app.social.ConnectionAction
import app.social.viewmodels.FindFriendsViewModel
import com.eldatra.data.social.api.models.Relationship

class RelationshipLaunchLambda(
    private val `$onDone`: SoftwareKeyboardController?,
    private val receiver: FindFriendsViewModel
) : Function3<Relationship, String, ConnectionAction, Unit> {
    override fun invoke(relationship: Relationship, userId: String, action: ConnectionAction) {
        // A null controller skips hiding, and the connection action still runs.
        if (`$onDone` != null) {
            `$onDone`.hide()
        }
        receiver.performFriendConnectionAction(relationship, userId, action)
    }
}
