package app.home

import androidx.compose.ui.graphics.Color
import app.badge.Brand
import app.badge.FeedRow
import app.badge.UserProfile
import cards.CardSize
import app.navigation.NavigationHint
import app.personalrecord.PointIconStyleMapper
import app.resources.Dimens
import app.resources.Drawables
import app.ui2.parseHexColor
import com.eldatra.data.social.api.models.CircleImageRow
import com.eldatra.data.social.api.models.clubs.ClubMetadata
import com.eldatra.data.social.api.models.profile.UserProfileResponse
import com.eldatra.frisbee.component.text.PointIconStyle

/**
 * Wraps one feed row; navigation fields default to null, so a row with neither set has no
 * navigation target.
 */
data class ContentData (
    val content: FeedRow,
    val navigationHint: NavigationHint?= null,
    val navigationID: String? = null,
)

//below are mock data
val CONTENT_DATA_POINTS_EARNING_BRAND_ROW =
    ContentData(FeedRow.PointsEarningBrandsRow(
        "",
        listOf(
            Brand.SAMPLE
        ),
        listOf(
            Brand.SAMPLE
        )
    )
)

//below are mock data
val CONTENT_DATA_ACTION_BUTTON_ROW = ContentData(FeedRow.ActionButtonRow("Apply Now"))


//below are mock data
val CONTENT_DATA_TAG_ROW =
    ContentData(FeedRow.TagRow(
        Color(120, 53, 15),
        "Sweepstakes Redemption",
        Color(244, 221, 194)
    ))

//below are mock data
val CONTENT_DATA_IMAGE_ROW =
    ContentData(FeedRow.ImageRow(
        "https://img.example/activities/pr_pointling_pink.png"
    ))

//below are mock data
val CONTENT_DATA_IMAGE_TEXT_ROW =
    ContentData(
        FeedRow.ImageWithTextRow(
            "https://img.example/mobile/store-logos/store_logo.png",
            "+ 4 Brands"
        )
    )

//below are mock data
val CONTENT_DATA_POINTS_LABEL_ROW =
    ContentData(
        FeedRow.PointsLabelRow(
            "5x",
            "[POINT_ICON] 3,000",
            pointsTextColor = Color.c,
            pointIconStyle = PointIconStyleMapper.fromPointIconStyle(PointIconStyle.PURPLE)
        )
    )

/**
 * Mixes every row item kind in one list, including a points label nested as an item, so previews
 * exercise each chip type together.
 */
val CONTENT_DATA_ICON_ROW =
    ContentData(
        FeedRow.IconRow2(
            listOf(
                CartRowItem("9"),
                ReceiptRowItem("2"),
                AccountRowItem("5"),
                ReceiptAmountRowItem("27.65"),
                StoreRowItem("12"),
                GreyChipItem("25"),
                PointsLabelItem(
                    FeedRow.PointsLabelRow(
                        "5x",
                        "[POINT_ICON] 3,000",
                        pointsTextColor = Color.c,
                        pointIconStyle = PointIconStyleMapper.fromPointIconStyle(PointIconStyle.PURPLE)
                    )
                )
            )
        )
    )

/**
 * amountOfReaction 0 with a map of two users against reactionLimit 2 shows the avatars from the
 * map rather than the count; userId is empty, so the viewer matches no entry.
 */
val CONTENT_DATA_REACTION_ROW =
    ContentData(
        FeedRow.ReactionRow(
            activityId = "activity_id",
            eventId = "RECEIPT_FINISHED",
            amountOfReaction = 0,
            reactionLimit = 2,
            startStroke = true,
            reactionStrokeColor = Color.f,
            emptyReactionDrawable = Drawables.ic_reaction_heart_unliked,
            reactionDrawableSize = 20,
            actorUserId = "2",
            userId = "",
            shouldGoToReaction = true,
            mapOfUserReaction = mapOf(
                "user_id_0" to "https://avatars.example/avatars/avatar_1.png",
                "user_id_1" to "https://avatars.example/avatars/avatar_2.png"
            )
        )
    )

/**
 * Seven URLs give the row more avatars than a short strip, exercising overflow handling; the
 * border uses the large spacing size.
 */
val CONTENT_DATA_CIRCLE_AVATAR_ROW =
    ContentData(
        FeedRow.CircleAvatarRow(
            listOf(
                "https://avatars.example/avatars/avatar_3.png",
                "https://avatars.example/avatars/avatar_4.png",
                "https://avatars.example/avatars/avatar_5.png",
                "https://avatars.example/avatars/avatar_6.png",
                "https://avatars.example/avatars/avatar_2.png",
                "https://img.example/activities/welcome_default.png",
                "https://avatars.example/avatars/avatar_7.png"
            ),
            circleBorderColor = Color(154, 82, 218),
            circleBorderSize = Dimens.default_spacing_large
        )
    )

/**
 * A single avatar with pendingFriendName set covers the one-friend, pending-request case; the
 * border colour equals the RGB values 154, 82, 218 used above.
 */
val CONTENT_DATA_SINGLE_FRIEND_AVATAR_ROW =
    ContentData(
        FeedRow.CircleAvatarRow(
            listOf(
                "https://avatars.example/avatars/avatar_3.png"
            ),
            circleBorderColor = parseHexColor("#9A52DA"),
            circleBorderSize = Dimens.default_spacing_medium,
            pendingFriendName = "new friend name"
        )
    )

/**
 * captionColor is named while the icon URL after it stays positional, which Kotlin allows only
 * because captionColor sits in its own declared position.
 */
val CONTENT_DATA_JOINED_CLUB_ROW =
    ContentData(
        FeedRow.CardImageTextRow(
            "https://img.example/activities/milestone_bkgd_v2.png",
            "https://img.example/activities/milestone_5000.png",
            "Sample Club",
            parseHexColor("#020D13"),
            "Join Alex in the club",
            captionColor = parseHexColor("#000000"),
            "https://img.example/clubs/green_check.png"
        )
    )

/**
 * size 3 matches the three avatar URLs; the CircleImageRow friend count is the display string
 * "1.2K" while ClubMetadata holds the number 3.
 */
val CONTENT_DATA_CARD_JOINED_CLUB_ROW =
    ContentData(
        FeedRow.JoinedClubRow(
            "https://staging-images.example/clubs/sample/club_icon.png",
            CircleImageRow(
                size = 3,
                cardStrokeUpperColorHex = "#FFFFFF",
                CardSize.MEDIUM,
                mutualFriends = "1.2K",
                avatars = listOf(
                    "https://img.example/clubs/social_card_images/card_1.png",
                    "https://img.example/clubs/social_card_images/card_2.png",
                    "https://img.example/clubs/social_card_images/card_3.png",
                )
            ),
            ClubMetadata(
                clubName = "Sample Club",
                mutualFriends = 3,
                progressIcon = "https://staging-img.example/clubs/black_offer_bolt_3x.png",
                progressIconBgColorHex = "#DA291C",
                circleImagesUpperStrokeColorHex = "#FFE8E6",
                joinedIcon = "https://staging-img.example/clubs/check_filled_3x.png",
                isJoined = false,
                leftOuterSubText = "Join Alex in the club",
                leftInnerSubText = "1.1M"
            )
        )
    )

/**
 * All three fields come from the first sample profile, so that sample list must never be empty.
 */
val CONTENT_DATA_PROFILE_ROW = ContentData(
    FeedRow.ProfileRow(
        UserProfile(
            UserProfileResponse.SAMPLES[0].friendUserId,
            UserProfileResponse.SAMPLES[0].profile,
            UserProfileResponse.SAMPLES[0].relationship
        )
    )
)

/**
 * Total 20 with 14 avatar URLs (seven repeated twice) and labels "1" to "20" from the inclusive
 * range, step 1.
 */
val CONTENT_DATA_MULTIPLE_FRIEND_AVATAR_ROW =
    ContentData(
        FeedRow.MultipleFriendsRow2(20,
            listOf(
                "https://avatars.example/avatars/avatar_1.png",
                "https://avatars.example/avatars/avatar_8.png",
                "https://avatars.example/avatars/avatar_9.png",
                "https://avatars.example/avatars/avatar_10.png",
                "https://avatars.example/avatars/avatar_11.png",
                "https://avatars.example/avatars/avatar_12.png",
                "https://avatars.example/avatars/avatar_13.png",
                "https://avatars.example/avatars/avatar_1.png",
                "https://avatars.example/avatars/avatar_8.png",
                "https://avatars.example/avatars/avatar_9.png",
                "https://avatars.example/avatars/avatar_10.png",
                "https://avatars.example/avatars/avatar_11.png",
                "https://avatars.example/avatars/avatar_12.png",
                "https://avatars.example/avatars/avatar_13.png"
            ), IntProgression.fromClosedRange(1, 20, 1).map { num -> num.toString() }
        )
    )

/**
 * Background and foreground images are layered, so both URLs are needed.
 */
val CONTENT_DATA_PLAY_IMAGE_ROW = ContentData(
    FeedRow.PlayImagesRow(
        bg_image_url = "https://img.example/activities/gameplay_background_rare.png",
        fg_image_url = "https://img.example/activities/gameplay_foreground_fallback.png"
    )
)

val CONTENT_DATA_FULL_IMAGE_ROW = ContentData(
    FeedRow.FullImageRow("https://img.example/mobile/store-logos/store_logo.png")
)
