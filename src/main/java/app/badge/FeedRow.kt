/*
 * Defines a closed set of feed row kinds, each an immutable value holding only the text, image
 * URLs, colors and sizes that row needs, with no logic of its own. Because the base is sealed, a
 * `when` over a FeedRow can be exhaustive, so a new variant breaks every exhaustive `when` until
 * it is handled. Data variants compare by all their constructor properties.
 */
package app.badge

import com.eldatra.data.social.api.models.clubs.ClubMetadata
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

sealed class FeedRow {
    /**
     * A single shared instance for a row without content; the override pins its string form to the
     * bare name.
     */
    data object Empty: FeedRow() {
        override fun toString(): String = "Empty"
    }

    data class ProfileRow(
        val profile: UserProfile,
    ) : FeedRow()

    /**
     * The two lists and the count are separate values, and nothing here ties their sizes together.
     */
    data class MultipleFriendsRow(
        val friendAvatars: List<String>,
        val userIds: List<String>,
        val addedFriendsCount: Int,
    ) : FeedRow()

    data class ActionButton(
        val text: String
    ) : FeedRow()

    data class Image(
        val url: String,
    ) : FeedRow()

    data class JoinedClub(
        val logoImageUrl: String,
        // Fully qualified: the nested CircleImageRow below would otherwise shadow the model class.
        val circleImageRow: com.eldatra.data.social.api.models.CircleImageRow,
        val clubMetadata: ClubMetadata,
    ) : FeedRow()

    data class ImageWithText(
        val imageUrl: String,
        val text: String,
    ): FeedRow()

    /**
     * avatarSize is a plain Int, unlike the Dp avatarDimen in ReactionRow, so its unit is left to
     * whatever reads it.
     */
    data class CircleImageRow(
        val imageUrls: List<String>,
        val circularImageBorderColor: Color,
        val avatarSize: Int,
        val trailingText: String?,
    ) : FeedRow()

    data class PlayImages(
        val backgroundImageUrl: String,
        val foregroundImageUrl: String,
    ) : FeedRow()

    data class FullImage(
        val imageUrl: String,
    ) : FeedRow()

    /**
     * Equality covers every field, including the whole map, so rows differing in one reaction
     * image URL are unequal.
     */
    data class ReactionRow(
        val activityId: String,
        val activityType: String,
        val index: Int,
        val reactionCount: Int,
        val reactionsVisible: Boolean,
        val reactionBorderColor: Color,
        val reactionDrawable: Int,
        val avatarDimen: Dp,
        val label: String,
        val subject: String,
        val userReacted: Boolean,
        val userIdToReactionImageUrls: Map<String, String>,
    ) : FeedRow()

    data class IconRow(
        val icons: List<BadgeInfo>
    ) : FeedRow()

    /**
     * Holds both a nullable brush and a plain color; which applies is decided elsewhere.
     */
    data class PointsLabel(
        val multiplier: String?,
        val pointsText: String,
        val pointsTextBrush: Brush?,
        val pointsTextColor: Color,
        val pointIconStyle: PointIconVariant,
    ) : FeedRow()

    data class Tag (
        val text: String,
        val textColor: Color,
        val backgroundColor: Color,
    ) : FeedRow()

    /**
     * caption and captionColor are nullable independently, so either may be set without the other.
     */
    data class CardImageText(
        val cardBackgroundImageUrl: String,
        val logoImageUrl: String,
        val text: String,
        val textColor: Color,
        val caption: String?,
        val captionColor: Color?,
        val enrolledImageUrl: String?,
    ) : FeedRow()

    data class PointsEarningBrands(
        val activityId: String,
        val singleRowBrands: List<Brand>,
        val multiRowBrands: List<Brand>,
    ) : FeedRow(){
    }
}
