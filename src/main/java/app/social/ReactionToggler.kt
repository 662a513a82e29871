/*
 * Flips the current user's reaction on an item in place. It adjusts the count and the active flag,
 * keeps the optional reacted-users avatar list and its total in step, and can report the change as
 * an analytics event. The event carries the count from before the flip.
 */
package app.social

import android.content.SharedPreferences
import analytics2.AnalyticsEvent
import app.listeners.ResultListener
import app.user.repository.DefaultUserRepository
import com.eldatra.data.social.api.enums.SocialAreas
import com.eldatra.social.data.api.models.ReactedUserAvatar
import com.eldatra.social.data.api.models.ReactedUsers
import com.eldatra.social.data.api.models.Reaction
import kotlin.math.max

class ReactionToggler(
    private val sharedPreferences: SharedPreferences,
    private val userRepository: DefaultUserRepository,
    private val analyticsEventHandler: ResultListener
) {

    fun toggleReaction(
        reaction: Reaction,
        activityType: String,
        sendAnalytics: Boolean,
        activityId: String?,
        position: Int?,
        socialArea: SocialAreas?,
        reactedUsers: ReactedUsers?
    ) {
        // Captured before any change so analytics gets the pre-toggle count, e.g. 3 when the
        // toggle turns it into 2 or 4.
        val originalCount = reaction.count
        val profilePicUrl = sharedPreferences.getString("profile_pic_url", "")
        val userId = userRepository.getUserId()
        if (reaction.isOwnerReactionActive) {
            // Reaction exists, remove it
            reaction.count = reaction.count - 1
            // Clamps at zero, so a count of 0 with an active flag stays 0 instead of becoming -1.
            reaction.count = max(reaction.count, 0)
            reaction.isOwnerReactionActive = false
            // Remove user's reaction from the list
            reactedUsers?.let {
                // Only when avatars exist, every entry with the current user id is removed; if the
                // list is not mutable at runtime nothing is removed, but the total still follows
                // the new count.
                if ((it.userAvatars?.size ?: 0) > 0) {
                    (it.userAvatars as? MutableList<ReactedUserAvatar>)?.removeIf { currentUser -> currentUser.userId == userId }
                    it.totalItems = reaction.count
                }
            }
        } else {
            // Reaction does not exist, add it
            reaction.count++
            reaction.isOwnerReactionActive = true
            // Add user's reaction to the list
            reactedUsers?.let {
                // The avatar is put at the front only when both the user id and the stored picture
                // URL are non-null; the total is updated either way.
                if (userId != null && profilePicUrl != null) {
                    (it.userAvatars as? MutableList<ReactedUserAvatar>)?.add(0, ReactedUserAvatar(userId = userId, avatarURL = profilePicUrl))
                }
                it.totalItems = reaction.count
            }
        }
        // The event holds the new active state and the pre-toggle count; reaction_type is always 0
        // here.
        if (sendAnalytics) {
            analyticsEventHandler.onFinished(
                AnalyticsEvent(
                    "activity_reaction_tapped",
                    mapOf(
                        "reaction_type" to 0,
                        "new_state" to reaction.isOwnerReactionActive,
                        "activity_type" to activityType,
                        "reaction_pre_count" to originalCount,
                        "activity_id" to activityId,
                        "activity_position" to position,
                        "social_area" to socialArea
                    )
                )
            )
        }
    }
}
