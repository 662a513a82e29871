/*
 * Turns an optional offer reaction into the feed reaction row shown under an offer: like count,
 * heart icon, liked state and reacting users' avatars. A null reaction gives a zero-count, unliked
 * row with no avatars.
 */
package app.offers.list

import app.badge.FeedRow
import app.offers6.OfferReaction
import app.resources.Drawables
import app.time.format.NumberFormats
import localization.FetchLocalizationManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class BuildOfferReactionUseCase(
    val localizationManager: FetchLocalizationManager,
) {
    fun buildReaction(offerId: String, offerReaction: OfferReaction?): FeedRow.ReactionRow {
        // Only the first value of the reactions map is read, whatever its key. With no reaction or
        // an empty map, the count falls back to 0.
        val likes = offerReaction?.reactions?.values?.firstOrNull()
        val likesCount = likes?.count ?: 0
        // Users without an avatar URL are dropped. If a user id repeats, toMap keeps the last URL.
        val likeUsers = offerReaction?.users?.mapNotNull {
            if (it.avatarURL != null) {
                return@mapNotNull it.userId to it.avatarURL
            }

            null
        }?.toMap() ?: emptyMap()
        val isLiked = likes?.activeForUser ?: false
        // Avatars show only if the row has likes and at least one avatar. For example, a count of
        // 3 where every avatar is null stays hidden.
        val hasFriendsLiked = likesCount > 0 && likeUsers.isNotEmpty()
        val subtitleTextColor = Color.White
        val actionIconResId =
            if (isLiked) Drawables.ic_reaction_heart_liked
            else Drawables.ic_reaction_heart_unliked
        val locale = localizationManager.getLocale(true)
        val title = NumberFormats.formatCompact(likesCount, locale)
        val subTitle = ""
        return FeedRow.ReactionRow(
            activityId = offerId,
            activityType = "",
            index = 0,
            reactionCount = likesCount,
            reactionsVisible = hasFriendsLiked,
            reactionBorderColor = subtitleTextColor,
            reactionDrawable = actionIconResId,
            avatarDimen = 20.dp,
            label = subTitle,
            subject = title,
            userReacted = isLiked,
            userIdToReactionImageUrls = likeUsers,
        )
    }
}
