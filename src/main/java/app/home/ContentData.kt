/*
 * Pairs a FeedRow with optional navigation values in ContentData, then builds one sample
 * ContentData for each row kind as mock data. Every sample passes only the row, so navigationHint
 * and navigationID stay null in all of them. The samples are top-level vals. Each is built once,
 * when this file's values are first used, and is then shared by every caller, so a change to one
 * sample reaches every reader.
 */
package app.home

import androidx.compose.ui.graphics.Color
import app.badge.Brand
import app.badge.FeedRow
import app.badge.UserProfile
import cards.CardSize
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.models.social.NavigationHint
import app.personalrecord.fromPointIconStyle
import app.resources.Dimens
import app.resources.Drawables
import app.ui2.parseHexColor
import com.eldatra.data.social.api.models.CircleImageRow
import com.eldatra.data.social.api.models.clubs.ClubMetadata
import com.eldatra.data.social.api.models.profile.UserProfileResponse
import com.eldatra.frisbee.component.text.PointIconStyle

/**
 * content is required. navigationHint and navigationID each default to null on their own, so
 * either, both or neither may be set.
 */
data class ContentData (
    val content: FeedRow,
    val navigationHint: NavigationHint?= null,
    val navigationID: String? = null,
)

//below are mock data
val CONTENT_DATA_POINTS_EARNING_BRAND_ROW =
    ContentData(FeedRow.PointsEarningBrands(
        "",
        listOf(
            Brand.sampleBrand
        ),
        listOf(
            Brand.sampleBrand
        )
    )
)

//below are mock data
val CONTENT_DATA_ACTION_BUTTON_ROW = ContentData(FeedRow.ActionButton("Apply Now"))


//below are mock data
val CONTENT_DATA_TAG_ROW =
    ContentData(FeedRow.Tag(
        "Sweepstakes Redemption",
        Color(120, 53, 15),
        Color(244, 221, 194)
    ))

//below are mock data
val CONTENT_DATA_IMAGE_ROW =
    ContentData(FeedRow.Image(
        "https://img.example/activities/pr_pointling_pink.png"
    ))

//below are mock data
val CONTENT_DATA_IMAGE_TEXT_ROW =
    ContentData(
        FeedRow.ImageWithText(
            "https://img.example/mobile/store-logos/store_logo.png",
            "+ 4 Brands"
        )
    )

//below are mock data
val CONTENT_DATA_POINTS_LABEL_ROW =
    ContentData(
        FeedRow.PointsLabel(
            "5x",
            "[POINT_ICON] 3,000",
            pointsTextBrush = null,
            pointsTextColor = Color.Black,
            pointIconStyle = PointIconStyle.PURPLE.fromPointIconStyle()
        )
    )

/**
 * Mixes six count items with a PointsLabelItem. Each count item gets its count as a string, and
 * "27.65" shows that a decimal amount is also passed as text. The PointsLabelItem wraps a
 * PointsLabel built from the same values as CONTENT_DATA_POINTS_LABEL_ROW. That wrapper returns
 * null for both label and badge count, so its only data is the wrapped PointsLabel. Because it
 * builds its own PointsLabel instead of reusing that sample, editing the points label sample
 * leaves this one unchanged.
 */
val CONTENT_DATA_ICON_ROW =
    ContentData(
        FeedRow.IconRow(
            listOf(
                CartRowItem("9"),
                ReceiptRowItem("2"),
                AccountRowItem("5"),
                ReceiptAmountRowItem("27.65"),
                StoreRowItem("12"),
                GreyChipItem("25"),
                PointsLabelItem(
                    FeedRow.PointsLabel(
                        "5x",
                        "[POINT_ICON] 3,000",
                        pointsTextBrush = null,
                        pointsTextColor = Color.Black,
                        pointIconStyle = PointIconStyle.PURPLE.fromPointIconStyle()
                    )
                )
            )
        )
    )

/**
 * A reaction count of 0 with a map of two users shows the avatars from the map rather than the
 * count; the viewer has not reacted.
 */
val CONTENT_DATA_REACTION_ROW =
    ContentData(
        FeedRow.ReactionRow(
            activityId = "activity_id",
            activityType = "RECEIPT_FINISHED",
            index = 0,
            reactionCount = 0,
            reactionsVisible = true,
            reactionBorderColor = Color.White,
            reactionDrawable = Drawables.ic_reaction_heart_unliked,
            avatarDimen = 20.dp,
            label = "",
            subject = "2",
            userReacted = false,
            userIdToReactionImageUrls = mapOf(
                "user_id_0" to "https://avatars.example/avatars/avatar_1.png",
                "user_id_1" to "https://avatars.example/avatars/avatar_2.png"
            )
        )
    )

/**
 * Lists seven image URLs, and the sixth comes from the activities path rather than the avatars
 * path. It has no trailing text and uses Dimens.default_spacing_large as the avatar size, while
 * the single-friend sample below uses default_spacing_medium.
 */
val CONTENT_DATA_CIRCLE_AVATAR_ROW =
    ContentData(
        FeedRow.CircleImageRow(
            listOf(
                "https://avatars.example/avatars/avatar_3.png",
                "https://avatars.example/avatars/avatar_4.png",
                "https://avatars.example/avatars/avatar_5.png",
                "https://avatars.example/avatars/avatar_6.png",
                "https://avatars.example/avatars/avatar_2.png",
                "https://img.example/activities/welcome_default.png",
                "https://avatars.example/avatars/avatar_7.png"
            ),
            circularImageBorderColor = Color(154, 82, 218),
            avatarSize = Dimens.default_spacing_large,
            trailingText = null
        )
    )

/**
 * A single avatar with a trailing friend name covers the one-friend, pending-request case; the
 * border colour equals the RGB values 154, 82, 218 used above.
 */
val CONTENT_DATA_SINGLE_FRIEND_AVATAR_ROW =
    ContentData(
        FeedRow.CircleImageRow(
            listOf(
                "https://avatars.example/avatars/avatar_3.png"
            ),
            circularImageBorderColor = parseHexColor("#9A52DA"),
            avatarSize = Dimens.default_spacing_medium,
            trailingText = "new friend name"
        )
    )

/**
 * Builds a CardImageText from two image URLs, a title with colour #020D13, a caption and a
 * trailing check image URL. captionColor is named but kept in its own position, because Kotlin
 * lets a positional argument follow a named one only when the named one sits in its place.
 */
val CONTENT_DATA_JOINED_CLUB_ROW =
    ContentData(
        FeedRow.CardImageText(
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
 * totalItems 3 matches the three avatar URLs; the CircleImageRow text is the display string "1.2K"
 * while ClubMetadata holds the number 3.
 */
val CONTENT_DATA_CARD_JOINED_CLUB_ROW =
    ContentData(
        FeedRow.JoinedClub(
            "https://staging-images.example/clubs/sample/club_icon.png",
            CircleImageRow(
                totalItems = 3,
                borderColor = "#FFFFFF",
                CardSize.MEDIUM,
                text = "1.2K",
                imageUrls = listOf(
                    "https://img.example/clubs/social_card_images/card_1.png",
                    "https://img.example/clubs/social_card_images/card_2.png",
                    "https://img.example/clubs/social_card_images/card_3.png",
                )
            ),
            ClubMetadata(
                clubName = "Sample Club",
                offerCount = 3,
                offerBoltUrl = "https://staging-img.example/clubs/black_offer_bolt_3x.png",
                primaryColor = "#DA291C",
                accentColor = "#FFE8E6",
                memberCheckMarkUrl = "https://staging-img.example/clubs/check_filled_3x.png",
                isInClub = false,
                joinText = "Join Alex in the club",
                memberCountText = "1.1M"
            )
        )
    )

/**
 * Reads the first entry of UserProfileResponse.SAMPLES three times, copying its friendUserId,
 * profile and relationship into a UserProfile. SAMPLES must hold at least one entry, or building
 * this value throws.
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
 * Passes fourteen avatar URLs, which are seven distinct ones listed twice in the same order. Next
 * come the strings "1" to "20" from a closed range with step 1, and then 20. So the URL list has
 * 14 entries, while the string list and the number both give 20.
 */
val CONTENT_DATA_MULTIPLE_FRIEND_AVATAR_ROW =
    ContentData(
        FeedRow.MultipleFriendsRow(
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
            ), IntProgression.fromClosedRange(1, 20, 1).map { num -> num.toString() }, 20
        )
    )

/**
 * Passes the background and foreground image URLs by name, so their order in the call does not
 * matter.
 */
val CONTENT_DATA_PLAY_IMAGE_ROW = ContentData(
    FeedRow.PlayImages(
        backgroundImageUrl = "https://img.example/activities/gameplay_background_rare.png",
        foregroundImageUrl = "https://img.example/activities/gameplay_foreground_fallback.png"
    )
)

/**
 * Reuses the store logo URL from CONTENT_DATA_IMAGE_TEXT_ROW as a single full image.
 */
val CONTENT_DATA_FULL_IMAGE_ROW = ContentData(
    FeedRow.FullImage("https://img.example/mobile/store-logos/store_logo.png")
)
