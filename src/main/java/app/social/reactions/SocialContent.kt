/*
 * Maps one feed row to the composable that draws it, and chooses by the row's subtype in a single
 * when over FeedRow. Rows that react to taps get the SocialActionListener, and several of them
 * also receive the caller's activityId and navigationHint unchanged. The ReactionRow branch
 * instead adapts the listener into two lambdas. Only PointsEarningBrands uses
 * contentAnimationTrigger, numberParsingUtils and listState, and an Empty row draws nothing.
 */
package app.social.reactions

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.badge.FeedRow
import app.brands.ui.MultiRowBrands
import app.brands.ui.SingleRowBrands
import app.design.R
import app.navigation.NavigationHint
import app.social.NumberParsingUtils
import app.social.SocialActionListener

/**
 * The default NumberParsingUtils is remembered, so one instance survives recompositions at this
 * call site instead of being rebuilt each time. Null navigationHint or activityId values go
 * straight to the callees.
 */
@Composable
fun SocialContent(
    modifier: Modifier = Modifier,
    content: FeedRow,
    contentAnimationTrigger: Boolean = false,
    numberParsingUtils: NumberParsingUtils = remember { NumberParsingUtils() },
    listState: LazyListState? = null,
    navigationHint: NavigationHint?,
    activityId: String?,
    onClick: SocialActionListener
) {
    // Smart casts inside each branch give typed access to that subtype's fields.
    when (content) {
        is FeedRow.Empty -> {
        }
        is FeedRow.FullImage -> {
            // Only the image URL is passed, so the caller's modifier and the listener are not used
            // for this row.
            FullImageCard(imageUrl = content.imageUrl)
        }
        is FeedRow.ActionButton -> {
            // A fixed height from a dimension resource is added to the caller's modifier, and then
            // 8.dp of start padding insets the content within that height.
            showActionButton(
                modifier = modifier
                    .height(dimensionResource(R.dimen.social_activity_feed_primary_body_image_height))
                    .padding(start = 8.dp),
                text = content.text,
                activityId = activityId,
                listener = onClick,
                navigationHint = navigationHint
            )
        }
        is FeedRow.ProfileRow -> {
            UserProfileRow(
                userProfileRowData = content.profile,
                listener = onClick
            )
        }
        is FeedRow.MultipleFriendsRow -> {
            // A fresh Modifier is used, so the caller's modifier does not reach this row. With
            // zero spacing, a zero-width border and a transparent border colour, the avatars sit
            // edge to edge with no outline.
            AvatarRow(
                avatars = content.friendAvatars,
                userIds = content.userIds,
                initials = content.initials,
                modifier = Modifier.fillMaxWidth(),
                spacedBy = 0.dp,
                borderColor = Color.Transparent,
                borderWidth = 0.dp,
                activityId = activityId,
                listener = onClick,
                navigationHint = navigationHint,
            )
        }
        is FeedRow.JoinedClub -> {
            // Club and card rows get no listener here, so taps on them are not routed to onClick
            // from this function.
            ClubCard(
                logoImageUrl = content.logoImageUrl,
                circleImageUrls = content.circleImageRow,
                clubMetadata = content.clubMetadata
            )
        }
        is FeedRow.CardImageText -> {
            renderCard(
                cardBackgroundImageUrl = content.cardBackgroundImageUrl,
                logoImageUrl = content.logoImageUrl,
                text = content.text,
                textColor = content.textColor,
                caption = content.caption,
                captionColor = content.captionColor,
                enrolledImageUrl = content.enrolledImageUrl
            )
        }
        is FeedRow.CircleImageRow -> {
            // The row's own border colour, avatar size and trailing text are forwarded together
            // with the tap wiring.
            CircleImageRow(
                avatars = content.imageUrls,
                strokeColor = content.circularImageBorderColor,
                avatarSize = content.avatarSize,
                lastItemText = content.trailingText,
                activityId = activityId,
                listener = onClick,
                navigationHint = navigationHint
            )
        }
        is FeedRow.ReactionRow -> {
            // ReactionRowSection reports (activityId, index), while onReactionClick takes (index,
            // activityId), so this lambda swaps the order.
            ReactionRowSection(
                modifier = Modifier.padding(end = 24.dp),
                reactionRow = content,
                onReactionsShown = { onClick.onReactionsShown(it) },
                onReactionClick = { reactionActivityId, index ->
                    onClick.onReactionClick(index, reactionActivityId)
                }
            )
        }
        is FeedRow.PointsLabel -> {
            showPointsIcon(
                modifier = modifier,
                content = content
            )
        }
        is FeedRow.PlayImages -> {
            PlayImages(
                modifier = modifier,
                backgroundImageUrl = content.backgroundImageUrl,
                foregroundImageUrl = content.foregroundImageUrl,
            )
        }
        is FeedRow.IconRow -> {
            IconRow(
                modifier = modifier,
                content.icons
            )
        }
        is FeedRow.Image -> {
            // This row receives the listener and navigationHint but not the activityId.
            PersonalRecordImage(
                url = content.url,
                listener = onClick,
                navigationHint = navigationHint
            )
        }
        is FeedRow.Tag -> {
            SocialTagText(
                modifier = modifier,
                text = content.text,
                backgroundColor = content.textColor,
                textColor = content.backgroundColor
            )
        }
        is FeedRow.ImageWithText -> {
            // An 8.dp start padding is added on top of the caller's modifier.
            ImageWithText(
                modifier = modifier.padding(start = 8.dp),
                imageUrl = content.imageUrl,
                text = content.text,
                activityId = activityId,
                listener = onClick,
                navigationHint = navigationHint
            )
        }
        is FeedRow.PointsEarningBrands -> {
            // AnimatedContent animates between layouts when contentAnimationTrigger flips. The
            // lambda's parameter, not the outer flag, chooses the layout, so the outgoing content
            // keeps its old state during the transition.
            AnimatedContent(
                targetState = contentAnimationTrigger,
                label = "contentAnimation"
            ) { isContentAnimationTriggerOn ->
                if (isContentAnimationTriggerOn && content.multiRowBrands.size > 1) {
                    MultiRowBrands(
                        brandInfos = content.multiRowBrands,
                        listState = listState,
                        listener = onClick,
                        activityId = content.activityId
                    )
                } else if (content.singleRowBrands.isNotEmpty()) {
                    SingleRowBrands(
                        singleRowBrandInfos = content.singleRowBrands,
                        numberParsingUtils = numberParsingUtils,
                        listState = listState,
                        listener = onClick,
                        activityId = content.activityId
                    )
                }
            }
        }
    }
}
