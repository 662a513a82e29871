/*
 * Sends a like toggle for an activity and undoes the local reaction change if the call fails. The
 * request type is always LIKE. Activation follows selectedReaction.ownerReactionActive.
 */
package app.social.viewmodels

import androidx.lifecycle.MutableLiveData
import com.eldatra.social.data.api.models.ReactedUsers
import com.eldatra.social.data.api.models.Reaction
import com.lanlevan.lanlevan.models.social.SocialReactionRequest
import com.lanlevan.lanlevan.social.viewmodels.GroupedActivityFeedViewModel
import reactions.ReactionType

class ReactionAction(
    private val model: GroupedActivityFeedViewModel,
    private val activityId: String,
    private val selectedReaction: Reaction,
    private val groupId: String,
    private val ownerId: String,
    private val position: Int,
    private val users: ReactedUsers,
    private val completionSignal: MutableLiveData<Unit>
) {
    suspend operator fun invoke() {
        // With no signed-in user id, nothing is sent and nothing is reverted.
        val userId = model.userIdProvider.getUserId() ?: return
        val request = SocialReactionRequest(
            reactionType = ReactionType.LIKE,
            createdBy = userId,
            activate = selectedReaction.ownerReactionActive,
            groupId = groupId
        )
        val response = model.socialRepository.performActivityReaction(activityId, request)
        // completionSignal fires only on failure, after the revert; a successful call leaves it
        // untouched.
        if (!response.isSuccess()) {
            // The revert targets the activity itself, so isComment is false, and it uses ownerId
            // as the user.
            model.reactionHandler.revert(
                reaction = selectedReaction,
                userId = ownerId,
                isComment = false,
                objectId = activityId,
                position = position,
                reactionState = model.reactionState,
                users = users
            )
            completionSignal.value = Unit
        }
    }
}
