/*
 * Converts social activity feed items from the API into SocialCardData models that the home and
 * social screens render as cards. mapFeedItems walks a page of items and hands each one, with an
 * absolute card index, to toCardModel. toCardModel resolves each header, body and footer slot on
 * its own through private builders that return FeedRow values, falling back to FeedRow.Empty. It
 * wraps each row in ContentData with its navigation fields, then derives the card size,
 * clickability, footer divider and impression event. The mapper keeps no mutable state between
 * calls; only the injected collaborators and one constant set are shared.
 */
package app.social

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import activity.ActivityCategory
import app.badge.BadgeInfo
import app.badge.Brand
import app.badge.FeedRow
import app.badge.UserProfile
import app.bones2.ColorConstants
import app.feedtypes.IconType
import app.home.AccountRowItem
import app.home.CardAttributes
import app.home.CardIconStyle
import app.home.CartRowItem
import app.home.ContentData
import app.home.FooterData
import app.home.GreyChipItem
import app.home.PointsLabelItem
import app.home.PrimaryHeaderData
import app.home.ReceiptAmountRowItem
import app.home.ReceiptRowItem
import app.home.SocialCardData
import app.home.StoreRowItem
import app.home.ThemeUiData
import app.personalrecord.fromPointIconStyle
import app.resources.Dimens
import app.resources.Drawables
import app.resources4.StringIds
import app.time.format.NumberFormats
import app.ui2.parseHexColor
import cards.CardBodyType
import cards.CardSize
import com.eldatra.data.social.api.models.ActivityFeedItem
import com.eldatra.data.social.api.models.primary.PrimaryBodyContent
import com.eldatra.frisbee.component.text.PointIconStyle
import com.eldatra.social.data.api.models.Icon
import com.lanlevan.lanlevan.DrawableResourceIds
import impressions.ImpressionSource
import java.text.NumberFormat
import localization.FetchLocalizationManager
import rarity.CardRarity
import social.impressions.SocialCardImpressionEvents
import social.impressions.SocialCardImpressionEvents.ActivityImpressionEvent
import social.impressions.SocialCardImpressionEvents.SocialCardImpressionEventData

/**
 * The three dependencies are used on every mapping. The localization manager supplies the locale
 * and format strings, socialCardUiHelper parses points and provides the rare-card brush, and
 * socialAnalytics is stored but not read by any method here.
 */
class ActivityFeedCardMapper(
    private val localizationManager: FetchLocalizationManager,
    private val socialCardUiHelper: NumberParsingUtils,
    private val socialAnalytics: SocialCardImpressionEvents
) {
    /**
     * Full-body types that force default card attributes whatever the size of the grouped activity
     * count; checked with `in`, so a null full body or type simply fails the test.
     */
    private val multipleProfilesRowTypes = setOf(CardBodyType.MULTIPLE_PROFILES_ROW)

    /**
     * indexOffset lets a caller append a later page and keep indexes global. For example, with
     * indexOffset 20 the third item gets cardIndex 22, which then feeds the card index, the
     * reaction row index and the impression event.
     */
    fun mapFeedItems(
        activityFeedItems: List<ActivityFeedItem>,
        impressionSource: ImpressionSource,
        useAppIcon: Boolean = false,
        indexOffset: Int = 0,
    ): List<SocialCardData> {
        // mapIndexed keeps input order and returns one card per item, so an empty input gives an
        // empty list and nothing is filtered out.
        return activityFeedItems.mapIndexed { index, activityFeedItem ->
            toCardModel(
                activityFeedItem = activityFeedItem,
                impressionSource = impressionSource,
                cardIndex = indexOffset + index,
                useAppIcon = useAppIcon,
            )
        }
    }

    /**
     * Builds one card. Every slot (secondary header, primary, secondary and full body, both
     * footers) is null when the API slot is null, and it becomes a ContentData holding
     * FeedRow.Empty when the slot exists but its type is unknown, its version is positive or
     * required fields are missing.
     */
    fun toCardModel(
        activityFeedItem: ActivityFeedItem,
        impressionSource: ImpressionSource,
        cardIndex: Int,
        useAppIcon: Boolean,
    ): SocialCardData {
        // Only the RARE rarity counts; it switches the points labels, icon rows and impression
        // event to their rare variants.
        val isRare = activityFeedItem.theme.rarity == CardRarity.RARE

        val header = activityFeedItem.header
        val body = activityFeedItem.body
        val footer = activityFeedItem.footer

        // Card size comes from how many activities are grouped into this card, unless the full
        // body is a multiple-profiles row, which always stays at the default size.
        val cardAttributes =
            if (body.full?.type in multipleProfilesRowTypes) {
                CardAttributes.defaultAttributes
            } else {
                // A null list counts as 0. So 0 or 1 ids give the default size, exactly 2 give the
                // wide size and 3 or more give the tall size.
                when (activityFeedItem.groupedActivityIds?.size ?: 0) {
                    in 0..1 -> CardAttributes.defaultAttributes
                    2 -> CardAttributes.wideAttributes
                    else -> CardAttributes.tallAttributes
                }
            }

        // The store tag falls back to an empty string when the primary header has no text.
        val storeName = header.primary?.content?.text ?: ""
        val storeNameBackgroundColor = parseColor(header.primary?.content?.backgroundColor)
        // Text colour prefers the header's own colour and then the theme's primary colour; if both
        // are absent or malformed, parseColor returns the fallback colour.
        val storeNameTextColor = parseColor(
            header.primary?.content?.textColor
                ?: activityFeedItem.theme.primaryColor
        )
        val themeUiData =
            ThemeUiData(
                bannerImageUrl = activityFeedItem.theme.bannerImage,
                primaryColor = parseColor(activityFeedItem.theme.primaryColor)
            )
        // Despite its name, this holds a drawable resource id for the global badge, or null when
        // the activity is not global.
        val isGlobal = if (activityFeedItem.isGlobal) DrawableResourceIds.social_global_icon else null

        // The avatar shows the app icon only when the caller asked for it and the activity is a
        // gameplay or offerwall activity; every other combination uses the default style.
        val primaryHeaderData =
            PrimaryHeaderData(
                userId = activityFeedItem.subject,
                userImg = activityFeedItem.primaryImageUrl,
                userName = activityFeedItem.primaryText,
                storeName = storeName,
                tagBackgroundColor = storeNameBackgroundColor,
                occurredOnDate = activityFeedItem.occurredOn,
                textColor = storeNameTextColor,
                isRare = isRare,
                themeUiData = themeUiData,
                cardIcon = isGlobal,
                socialCardUiHelper = socialCardUiHelper,
                avatarType = if (useAppIcon && (
                        activityFeedItem.activityType == ActivityCategory.GAMEPLAY ||
                            activityFeedItem.activityType == ActivityCategory.OFFERWALL
                    )
                ) {
                    CardIconStyle.APP_ICON
                } else {
                    CardIconStyle.DEFAULT
                },
            )

        // The secondary header supports points labels without a multiplier, tags and circle image
        // rows. A version above 0 always yields an empty row.
        val secondaryHeaderData: ContentData? =
            header.secondary?.let {
                val content = it.content

                val rowItem: FeedRow =
                    if (it.version > 0) {
                        FeedRow.Empty
                    } else {
                        when (it.type) {
                            CardBodyType.POINTS_LABEL -> {
                                buildPointsLabel(
                                    multiplier = null,
                                    pointsEarned = content.pointsEarned,
                                    isRare = isRare,
                                )
                            }

                            CardBodyType.TAG -> {
                                val text = content.text
                                // Unlike the body tags, a header tag takes its text colour from
                                // the theme's primary colour and ignores the content's own text
                                // colour.
                                val textColor = parseColor(activityFeedItem.theme.primaryColor)

                                val backgroundColor = parseColor(content.backgroundColor)

                                buildTextBody(
                                    text = text,
                                    textColor = textColor,
                                    backgroundColor = backgroundColor
                                )
                            }

                            // buildListBody returns Empty unless image urls, border colour and
                            // style are all present.
                            CardBodyType.CIRCLE_IMAGE_ROW -> {
                                buildListBody(
                                    imageUrls = content.imageUrls,
                                    color = content.borderColor,
                                    size = content.style,
                                    trailingText = content.text,
                                )
                            }

                            else -> FeedRow.Empty
                        }
                    }

                ContentData(
                    content = rowItem,
                    navigationHint = it.navigationHint,
                    navigationID = it.navigationID,
                )
            }

        // The card stays clickable unless the primary body turns out to be a brand list with
        // exactly one brand.
        var canExpand = true
        val primaryBodyData: ContentData? =
            body.primary?.let {
                val content = it.content

                // buildPrimaryBody applies its own version check and TAG handling, so the primary
                // body needs no version branch here.
                val bodyRowItem: FeedRow = buildPrimaryBody(activityFeedItem, isRare, content, impressionSource)
                // Example: three brands with images give singleRowBrands.size 3, so the card stays
                // expandable; a single brand makes canExpand false. Any other row type, or a
                // missing primary body, leaves it true.
                canExpand = bodyRowItem !is FeedRow.PointsEarningBrands ||
                    bodyRowItem.singleRowBrands.size != 1

                ContentData(
                    content = buildPrimaryBody(activityFeedItem, isRare, content, impressionSource),
                    navigationHint = it.navigationHint,
                    navigationID = it.navigationID,
                )
            }

        // The secondary body accepts the same types as the secondary header plus plain images.
        // Here points labels keep the multiplier, and tags use the content's own text colour.
        val secondaryBodyData: ContentData? =
            body.secondary?.let {
                val content = it.content

                val bodyRowItem: FeedRow =
                    if (it.version > 0) {
                        FeedRow.Empty
                    } else {
                        when (it.type) {
                            CardBodyType.POINTS_LABEL -> {
                                buildPointsLabel(
                                    multiplier = content.multiplier,
                                    pointsEarned = content.pointsEarned,
                                    isRare = isRare,
                                )
                            }

                            CardBodyType.TAG -> {
                                val text = content.text
                                val textColor = parseColor(content.textColor)
                                val backgroundColor = parseColor(content.backgroundColor)

                                buildTextBody(
                                    text = text,
                                    textColor = textColor,
                                    backgroundColor = backgroundColor
                                )
                            }

                            // A null or empty image url gives an empty row rather than an image
                            // with no source.
                            CardBodyType.IMAGE -> {
                                val imageUrl = content.imageUrl
                                if (imageUrl.isNullOrEmpty()) {
                                    FeedRow.Empty
                                } else {
                                    FeedRow.Image(imageUrl)
                                }
                            }

                            CardBodyType.CIRCLE_IMAGE_ROW -> {
                                buildListBody(
                                    imageUrls = content.imageUrls,
                                    color = content.borderColor,
                                    size = content.style,
                                    trailingText = content.text,
                                )
                            }

                            else -> FeedRow.Empty
                        }
                    }

                ContentData(
                    content = bodyRowItem,
                    navigationHint = it.navigationHint,
                    navigationID = it.navigationID,
                )
            }

        // Full bodies replace the split body layouts with one wide row. Each supported type needs
        // certain fields, and if any of them is missing the row becomes Empty instead of a partly
        // built row.
        val fullBodyData: ContentData? =
            body.full?.let { dataPair ->
                val content = dataPair.content

                val fullRowItem: FeedRow =
                    if (dataPair.version > 0) {
                        FeedRow.Empty
                    } else {
                        when (dataPair.type) {
                            // All three of logo, circle image row and club metadata must be
                            // present.
                            CardBodyType.JOINED_CLUB_V2 -> {
                                val logoImageUrl = content.logoImageUrl
                                val circleImageRow = content.circleImageRow
                                val clubMetaData = content.clubMetaData

                                if (logoImageUrl == null || circleImageRow == null || clubMetaData == null) {
                                    FeedRow.Empty
                                } else {
                                    FeedRow.JoinedClub(
                                        logoImageUrl = logoImageUrl,
                                        circleImageRow = circleImageRow,
                                        clubMetadata = clubMetaData
                                    )
                                }
                            }

                            // Only a present userProfile builds a profile row; its id, profile and
                            // relationship are copied into a UserProfile.
                            CardBodyType.PROFILE_CELL -> {
                                content.userProfile?.let {
                                    FeedRow.ProfileRow(
                                        UserProfile(
                                            it.friendUserId,
                                            it.profile,
                                            it.relationship,
                                        ),
                                    )
                                } ?: FeedRow.Empty
                            }

                            CardBodyType.MULTIPLE_PROFILES_ROW -> {
                                val friendAvatars = content.multipleFriendsRow?.friendAvatars
                                val userIds = content.multipleFriendsRow?.userIds
                                val addedFriendsCount = content.multipleFriendsRow?.addedFriendsCount

                                // An empty avatar list counts as missing, so a friends row always
                                // has at least one avatar to draw.
                                if (friendAvatars.isNullOrEmpty() || userIds == null || addedFriendsCount == null) {
                                    FeedRow.Empty
                                } else {
                                    FeedRow.MultipleFriendsRow(
                                        addedFriendsCount = addedFriendsCount,
                                        friendAvatars = friendAvatars,
                                        userIds = userIds
                                    )
                                }
                            }

                            // Background image, logo, text and text colour are required; the
                            // caption, its colour and the enrolled image are optional, and only
                            // the first foreground url is used.
                            CardBodyType.CARD_IMAGE_TEXT -> {
                                val backgroundImageUrl = content.backgroundImageUrl
                                val logoImageUrl = content.logoImageUrl
                                val foregroundImageUrls = content.imageUrls
                                val textPrimary = content.text
                                val textPrimaryColorValue = content.textColor
                                val textSecondary = content.caption
                                val textSecondaryColorValue = content.captionColor

                                if (backgroundImageUrl == null || logoImageUrl == null || textPrimary == null || textPrimaryColorValue == null) {
                                    FeedRow.Empty
                                } else {
                                    FeedRow.CardImageText(
                                        cardBackgroundImageUrl = backgroundImageUrl,
                                        logoImageUrl = logoImageUrl,
                                        text = textPrimary,
                                        textColor = parseColor(textPrimaryColorValue),
                                        caption = textSecondary,
                                        captionColor = textSecondaryColorValue?.let { parseColor(it) },
                                        enrolledImageUrl = foregroundImageUrls?.firstOrNull()
                                    )
                                }
                            }

                            // This check uses isNullOrBlank, so a whitespace-only url also gives
                            // an empty row.
                            CardBodyType.CARD_FULL_IMAGE -> {
                                val imageUrl = content.imageUrl
                                if (imageUrl.isNullOrBlank()) {
                                    FeedRow.Empty
                                } else {
                                    FeedRow.FullImage(imageUrl = imageUrl)
                                }
                            }

                            else -> FeedRow.Empty
                        }
                    }

                // Only the full body falls back to the item-level navigation hint when its own
                // hint is null.
                ContentData(
                    content = fullRowItem,
                    navigationHint = dataPair.navigationHint ?: activityFeedItem.navigationHint,
                    navigationID = dataPair.navigationID,
                )
            }

        // The secondary footer shows a points label without a multiplier, an icon row highlighted
        // for rare cards, or an action button that needs non-empty button text.
        val secondaryFooterData: ContentData? =
            footer.secondary?.let { footerData ->
                val footerContent = footerData.content

                val footerRowItem: FeedRow =
                    if (footerData.version > 0) {
                        FeedRow.Empty
                    } else {
                        when (footerData.type) {
                            CardBodyType.POINTS_LABEL -> {
                                buildPointsLabel(
                                    multiplier = null,
                                    pointsEarned = footerContent.pointsEarned,
                                    isRare = isRare,
                                )
                            }

                            CardBodyType.ICON_ROW -> {
                                buildIconRow(footerContent.icons, isHighlighted = isRare)
                            }

                            CardBodyType.ACTION_BUTTON -> {
                                val text = footerContent.buttonText
                                if (text.isNullOrEmpty()) {
                                    FeedRow.Empty
                                } else {
                                    FeedRow.ActionButton(text = text)
                                }
                            }

                            else -> FeedRow.Empty
                        }
                    }

                // The navigation hint comes from the footer content, not from the slot wrapper,
                // and no navigation id is set.
                ContentData(
                    content = footerRowItem,
                    navigationHint = footerContent.navigationHint,
                )
            }

        // The primary footer only understands reaction rows. Its ContentData carries no navigation
        // data.
        val primaryFooterData: ContentData? =
            footer.primary?.let { footerData ->
                val footerRowItem: FeedRow =
                    if (footerData.version > 0) {
                        FeedRow.Empty
                    } else {
                        when (footerData.type) {
                            CardBodyType.REACTION_ROW -> {
                                // Only the first reaction entry is read; a missing list or entry
                                // counts as zero reactions with the owner not reacting.
                                val firstReaction = footerData.content.reactions?.firstOrNull()
                                val reactionCount = firstReaction?.count ?: 0

                                // Avatars without a url are dropped. If two avatars share a
                                // userId, toMap keeps the later url.
                                val userAvatarReactions =
                                    footerData.content.users
                                        ?.userAvatars
                                        ?.mapNotNull { it.avatarURL?.let { url -> it.userId to url } }
                                        ?.toMap() ?: emptyMap()

                                val isOwnerReacting = firstReaction?.isOwnerReactionActive == true

                                // Reactions are shown only when the count is positive and at least
                                // one avatar has a url. For example, a count of 4 with no avatar
                                // urls keeps them hidden.
                                FeedRow.ReactionRow(
                                    activityId = activityFeedItem.activityId,
                                    activityType = activityFeedItem.activityTypeRaw,
                                    index = cardIndex,
                                    reactionCount = reactionCount,
                                    reactionsVisible = (reactionCount > 0 && userAvatarReactions.isNotEmpty()),
                                    reactionBorderColor =
                                        parseColor(
                                            footerData.content.users?.borderColor,
                                        ),
                                    reactionDrawable =
                                        if (isOwnerReacting) {
                                            Drawables.ic_reaction_heart_liked
                                        } else {
                                            Drawables.ic_reaction_heart_unliked
                                        },
                                    avatarDimen =
                                        when (footerData.content.users?.style) {
                                            // Avatar size follows the users style: small gives
                                            // 16dp, small-plus 20dp, and any other or null style
                                            // 24dp.
                                            CardSize.SMALL -> 16.dp
                                            CardSize.SMALL_PLUS -> 20.dp
                                            else -> 24.dp
                                        },
                                    label =
                                        NumberFormats.formatCompact(
                                            value = reactionCount,
                                            locale = localizationManager.getLocale(true),
                                        ),
                                    subject = activityFeedItem.subject,
                                    userReacted = isOwnerReacting,
                                    userIdToReactionImageUrls = userAvatarReactions,
                                )
                            }

                            else -> FeedRow.Empty
                        }
                    }

                ContentData(
                    content = footerRowItem,
                )
            }

        // A flat divider that does not expand is used when there is some footer, no full body, and
        // the primary body either is not a brand list or lists at most one brand. For example, a
        // BRAND_METADATA body with 3 brands fails the last test and falls through to the
        // expandable branch.
        val footerDividerData =
            if ((primaryFooterData != null || footer.secondary != null) && body.full == null && (body.primary?.type != CardBodyType.BRAND_METADATA || (body.primary?.content?.brandMetadata?.size ?: 0) <= 1)
            ) {
                FooterData(
                    brandExpandedDivider = DrawableResourceIds.ic_social_card_divider_line,
                    brandCollapsedDivider = DrawableResourceIds.ic_social_card_divider_line,
                    expandable = false,
                )
            } else if ((primaryFooterData != null || footer.secondary != null) && body.full == null) {
                // Reached only for a footer with no full body whose primary body is a brand list
                // of two or more entries, so it gets up and down arrow dividers and can expand.
                FooterData(
                    brandExpandedDivider = DrawableResourceIds.ic_social_card_divider_line_up,
                    brandCollapsedDivider = DrawableResourceIds.ic_social_card_divider_line_down,
                    expandable = true,
                )
            } else {
                // Cards with a full body or no footer get the default FooterData.
                FooterData()
            }

        // The impression event carries the same cardIndex and rare flag as the card, so analytics
        // positions line up with what is shown.
        val impressionEventData =
            ActivityImpressionEvent(
                SocialCardImpressionEventData(
                    activityId = activityFeedItem.activityId,
                    activityType = activityFeedItem.activityTypeRaw,
                    rareActivity = isRare,
                    currentIndex = cardIndex,
                    impressionSource = impressionSource,
                ),
            )

        // activityKey reuses the activity id, and clickable is the canExpand flag worked out while
        // building the primary body.
        return SocialCardData(
            index = cardIndex,
            activityFeedItem = activityFeedItem,
            cardAttributes = cardAttributes,
            activityKey = activityFeedItem.activityId,
            clickable = canExpand,
            primaryHeaderData = primaryHeaderData,
            secondaryHeaderData = secondaryHeaderData,
            primaryBodyData = primaryBodyData,
            secondaryBodyData = secondaryBodyData,
            fullBodyData = fullBodyData,
            secondaryFooter = secondaryFooterData,
            primaryFooterData = primaryFooterData,
            footerDividerData = footerDividerData,
            isRare = isRare,
            themeUiData = themeUiData,
            socialCardUiHelper = socialCardUiHelper,
            socialActivityImpressionEvent = impressionEventData,
        )
    }

    /**
     * Builds the primary body row. The version and type are read from the item's primary slot,
     * while content is the slot's content passed in by the caller.
     */
    private fun buildPrimaryBody(
        activityFeedItem: ActivityFeedItem,
        isRare: Boolean,
        content: PrimaryBodyContent,
        impressionSource: ImpressionSource
    ): FeedRow {
        // A positive version, or a missing primary slot (which counts as version 0), is checked
        // first, so any versioned slot gives Empty before the type is looked at.
        if ((activityFeedItem.body.primary?.version ?: 0) > 0) {
            return FeedRow.Empty
        }
        // Tags are handled ahead of the when and use the content's own text and background
        // colours.
        if (activityFeedItem.body.primary?.type == CardBodyType.TAG) {
            val textColor = parseColor(content.textColor)
            val backgroundColor = parseColor(content.backgroundColor)

            return buildTextBody(
                text = content.text,
                textColor = textColor,
                backgroundColor = backgroundColor
            )
        }
        return when (activityFeedItem.body.primary?.type) {
            CardBodyType.ICON_ROW -> buildIconRow(content.icons, isRare)
            CardBodyType.BRAND_METADATA -> {
                // The impression index counts only brands that have an image
                var brandIndex = 0
                // Brands without an image url are skipped, and a null brand list becomes an empty
                // list.
                val brands =
                    content.brandMetadata?.mapNotNull { brand ->
                        val imageUrl =
                            brand.imageUrl
                                ?: return@mapNotNull null

                        val eventData =
                            SocialBrandCardImpressionEventData(
                                activityId = activityFeedItem.activityId,
                                brandId = brand.brandId,
                                brandName = brand.brandName,
                                currentIndex = brandIndex++,
                                impressionSource = impressionSource,
                            )

                        // Missing names and ids become empty strings. isFeatured copies
                        // hideInCollapsedView, isTemporary is the inverse of disallowNavigation,
                        // and both category and kind are set only when the event data has brand
                        // details.
                        Brand(
                            brandName = brand.brandName ?: "",
                            brandId = brand.brandId ?: "",
                            points = brand.pointTotal,
                            imageUrl = imageUrl,
                            isFeatured = brand.hideInCollapsedView,
                            isTemporary = !brand.disallowNavigation,
                            category =
                                if (eventData.hasBrandDetails()) {
                                    BrandMetadataAction(eventData)
                                } else {
                                    null
                                },
                            kind =
                                if (eventData.hasBrandDetails()) {
                                    BrandMetadataTap(eventData)
                                } else {
                                    null
                                },
                        )
                    } ?: emptyList()

                // If no brand had an image, the row is Empty, which also keeps the card
                // expandable.
                if (brands.isEmpty()) {
                    FeedRow.Empty
                } else {
                    // The multi-row list leaves out brands flagged by hideInCollapsedView, while
                    // the single-row list keeps every brand with an image. canExpand reads the
                    // size of the single-row list.
                    FeedRow.PointsEarningBrands(
                        activityId = activityFeedItem.activityId,
                        multiRowBrands = brands.filterNot { it.isFeatured },
                        singleRowBrands = brands,
                    )
                }
            }

            CardBodyType.IMAGE -> {
                val imageUrl = content.imageUrl
                if (imageUrl.isNullOrEmpty()) {
                    FeedRow.Empty
                } else {
                    FeedRow.Image(imageUrl)
                }
            }

            // At least one of the two images is required; the missing one is passed as an empty
            // string.
            CardBodyType.PLAY_POINTS_EARNED -> {
                val foregroundImageUrl = content.foregroundImageUrl
                val backgroundImageUrl = content.backgroundImageUrl
                if (backgroundImageUrl == null && foregroundImageUrl == null) {
                    FeedRow.Empty
                } else {
                    FeedRow.PlayImages(
                        backgroundImageUrl = backgroundImageUrl ?: "",
                        foregroundImageUrl = foregroundImageUrl ?: "",
                    )
                }
            }

            // The first non-empty url in the list wins and the single imageUrl is the fallback.
            // For example, ["", "b.png"] picks "b.png", while a list of only empty strings falls
            // back to imageUrl.
            CardBodyType.IMAGES_WITH_TEXT -> {
                val imageUrl = content.imageUrls?.firstOrNull { it.isNotEmpty() } ?: content.imageUrl
                if (imageUrl.isNullOrEmpty()) {
                    FeedRow.Empty
                } else {
                    FeedRow.ImageWithText(
                        imageUrl = imageUrl,
                        text = content.text ?: "",
                    )
                }
            }

            else -> FeedRow.Empty
        }
    }

    /**
     * Builds an icon row by mapping each icon to a typed row item and dropping icons whose type or
     * text cannot be used; if nothing is left, it returns Empty.
     */
    private fun buildIconRow(
        icons: List<Icon>?,
        isHighlighted: Boolean
    ): FeedRow {
        // The list mixes several row item classes, all of them BadgeInfo.
        val iconRowItems = mutableListOf<BadgeInfo>()

        // A null icon list is treated like an empty one, which ends in FeedRow.Empty.
        icons?.forEach { icon ->
            val text = icon.text

            val value = when (icon.type) {
                IconType.POINTS -> {
                    // Points text that socialCardUiHelper cannot parse drops the icon. Parsed
                    // points are grouped for the current locale; with an English locale, 1500 is
                    // shown as 1,500.
                    val points = socialCardUiHelper.parsePoints(text)
                    if (points != null) {
                        GreyChipItem(
                            NumberFormat.getNumberInstance(localizationManager.getLocale(true)).format(points)
                        )
                    } else {
                        null
                    }
                }

                IconType.POINTS_V2 -> {
                    val pointsEarned = text?.toIntOrNull()
                    // Null text still builds a label showing 0 points, while non-numeric text such
                    // as "abc" drops the icon. For example, "25" gives a 25-point label styled
                    // rare when isHighlighted is true.
                    if (text != null && pointsEarned == null) {
                        null
                    } else {
                        val labelData =
                            buildPointsLabel(
                                multiplier = null,
                                pointsEarned = pointsEarned,
                                isRare = isHighlighted
                            )
                        PointsLabelItem(pointsLabel = labelData)
                    }
                }

                // These count, amount, people and store items receive the raw text, even when it
                // is null.
                IconType.NUMB_ITEMS -> {
                    CartRowItem(text)
                }

                IconType.NUMB_RECEIPTS -> {
                    ReceiptRowItem(text)
                }

                IconType.PRICE -> {
                    ReceiptAmountRowItem(text)
                }

                IconType.PEOPLE -> {
                    AccountRowItem(text)
                }

                IconType.STORE -> {
                    StoreRowItem(text)
                }

                else -> {
                    null
                }
            }

            // Unknown icon types and unparseable points give null and are left out, so one bad
            // icon does not empty the whole row.
            if (value != null) {
                iconRowItems.add(value)
            }
        }

        return if (iconRowItems.isNotEmpty()) {
            FeedRow.IconRow(icons = iconRowItems)
        } else {
            FeedRow.Empty
        }
    }

    /**
     * Builds the points label. The points text fills the localized point-icon format with the
     * locale-grouped number, and a null pointsEarned is shown as 0.
     */
    private fun buildPointsLabel(
        multiplier: Int?,
        pointsEarned: Int?,
        isRare: Boolean
    ): FeedRow.PointsLabel {
        // The multiplier text exists only when a multiplier is given, filled into the localized
        // multiplier format; otherwise the label has no multiplier.
        val textMultiplier =
            multiplier?.let {
                String.format(
                    localizationManager.getStringById(StringIds.lbl_social_grouped_activity_multiplier_value),
                    it,
                )
            }

        val iconTextFormat = localizationManager.getStringById(StringIds.point_icon_string_fmt)

        val textPointsEarned =
            String.format(
                iconTextFormat,
                NumberFormat.getNumberInstance(localizationManager.getLocale(true)).format(pointsEarned ?: 0),
            )

        // Rare labels get the helper's rare brush, the highlight colour and the purple icon.
        // Normal labels get no brush, an unspecified colour and the default icon.
        val backgroundBrush = if (isRare) socialCardUiHelper.rareBackgroundBrush() else null
        val textColor =
            if (isRare) {
                ColorConstants.highlightColor
            } else {
                Color.Unspecified
            }
        val pointStyle = if (isRare) PointIconStyle.PURPLE else PointIconStyle.DEFAULT

        return FeedRow.PointsLabel(
            multiplier = textMultiplier,
            pointsText = textPointsEarned,
            pointsTextBrush = backgroundBrush,
            pointsTextColor = textColor,
            pointIconStyle = pointStyle.fromPointIconStyle()
        )
    }

    /**
     * Null or empty text gives Empty, so a tag never renders without text.
     */
    private fun buildTextBody(
        text: String?,
        textColor: Color,
        backgroundColor: Color
    ): FeedRow {
        return if (text.isNullOrEmpty()) {
            FeedRow.Empty
        } else {
            FeedRow.Tag(
                textColor = textColor,
                text = text,
                backgroundColor = backgroundColor
            )
        }
    }

    /**
     * Builds a row of circular images. It returns Empty when the url list, border colour or size
     * is missing, but an empty url list still builds a row.
     */
    internal fun buildListBody(
        imageUrls: List<String>?,
        color: String?,
        size: CardSize?,
        trailingText: String?,
    ): FeedRow {
        if (imageUrls == null || color == null || size == null) {
            return FeedRow.Empty
        }
        // Small sizes map to the medium spacing dimension, small-plus to medium-large, and every
        // other size to large.
        return FeedRow.CircleImageRow(
            imageUrls = imageUrls,
            circularImageBorderColor = parseColor(color),
            avatarSize =
                when (size) {
                    CardSize.SMALL -> Dimens.default_spacing_medium
                    CardSize.SMALL_PLUS -> Dimens.default_spacing_medium_large
                    else -> Dimens.default_spacing_large
                },
            trailingText = trailingText,
        )
    }

    /**
     * Every colour in this mapper goes through here, so malformed API colours fall back to one
     * constant instead of reaching parseHexColor.
     */
    private fun parseColor(colorStr: String?): Color {
        // Only #RGB or #RRGGBB match. For example, "#1a2B3c" is parsed, while "#FF112233",
        // "112233" or an empty string give the fallback colour.
        if (colorStr.isNullOrEmpty() || !HEX_COLOR_PATTERN.matches(colorStr)) {
            return ColorConstants.fallbackColor
        }
        return parseHexColor(colorStr)
    }

    companion object {
        /**
         * Anchored to the whole string, so leading or trailing characters and the alpha-channel
         * forms fail the match.
         */
        val HEX_COLOR_PATTERN = Regex("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$")
    }
}
