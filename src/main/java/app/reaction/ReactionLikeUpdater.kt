/*
 * Flips the current user's like on a reaction row and returns an updated copy, leaving the input
 * row unchanged. It reads the user id from UserRepository, the user's picture from
 * SharedPreferences and the locale for the count label from the localization manager.
 */
package app.reaction

import android.content.SharedPreferences
import app.badge.FeedRow
import app.resources.Drawables
import app.time.format.NumberFormats
import localization.LocalizationManager as StringRepository
import userapi.UserRepository

class ReactionLikeUpdater(
    private val userRepository: UserRepository, private val sharedPreferences: SharedPreferences,
    private val stringRepository: StringRepository
) {

    fun toggleLike(currentReaction: FeedRow.ReactionRow): FeedRow.ReactionRow {
        val userId = userRepository.getUserId()
        // Without a user id there is no one to toggle, so the row is returned as is.
        if (userId != null) {
            val profilePicUrl = sharedPreferences.getString("profile_pic_url", null)
            val userIdToReactionImageUrls = if (currentReaction.userReacted) {
                currentReaction.userIdToReactionImageUrls - userId
            } else {
                // The user's picture goes first in the map's iteration order, and removing userId
                // from the rest beforehand keeps the key from appearing twice. Without a stored
                // picture, the map only drops any old entry for the user.
                if (profilePicUrl != null) {
                    mapOf(
                        userId to profilePicUrl
                    ) + (currentReaction.userIdToReactionImageUrls - userId)
                } else {
                    currentReaction.userIdToReactionImageUrls - userId
                }
            }
            // Example: a liked row with count 4 becomes unliked with 4 − 1 = 3, and an unliked row
            // with 0 becomes liked with 1.
            val likeCount = if(currentReaction.userReacted) {
                (currentReaction.reactionCount - 1)
            } else {
                (currentReaction.reactionCount + 1)
            }

            val formattedLikeCount = NumberFormats.formatCompact(likeCount, stringRepository.getLocale(true))

            return currentReaction.copy(
                userIdToReactionImageUrls = userIdToReactionImageUrls,
                reactionCount = likeCount,
                reactionDrawable = if(currentReaction.userReacted) {
                    Drawables.ic_reaction_heart_unliked
                } else {
                    Drawables.ic_reaction_heart_liked
                },
                userReacted = !currentReaction.userReacted,
                label = formattedLikeCount,
                reactionsVisible = likeCount > 0
            )
        } else {
            return currentReaction
        }
    }
}
