package app.social

import androidx.compose.ui.graphics.Color
import app.badge.Brand
import app.badge.FeedRow
import app.badge.UserProfile
import app.bones2.ColorConstants
import app.feedtypes.ActivityCategory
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
import app.socialtypes.CardBodyType
import app.socialtypes.CardRarity
import app.socialtypes.CardSize
import app.time.format.NumberFormats
import app.ui2.parseHexColor
import com.eldatra.data.social.api.models.ActivityFeedItem
import com.eldatra.data.social.api.models.primary.PrimaryBodyContent
import com.eldatra.frisbee.component.text.PointIconStyle
import com.eldatra.social.data.api.models.Icon
import com.lanlevan.lanlevan.DrawableResourceIds
import impressions.ImpressionSource
import java.text.NumberFormat
import localization.FetchLocalizationManager
import social.impressions.SocialCardImpressionEvents
import social.impressions.SocialCardImpressionEvents.ActivityImpressionEvent
import social.impressions.SocialCardImpressionEvents.SocialCardImpressionEventData

internal class ActivityFeedCardMapper(
    private val localizationManager: FetchLocalizationManager,
    private val socialCardUiHelper: OfferTabViewModel,
    private val socialAnalytics: SocialCardImpressionEvents
) {
    private val multipleProfilesRowTypes = setOf(CardBodyType.MULTIPLE_PROFILES_ROW)

    fun mapFeedItems(
        activityFeedItems: List<ActivityFeedItem>,
        impressionSource: ImpressionSource,
        useAppIcon: Boolean = false,
        indexOffset: Int = 0,
    ): List<SocialCardData> {
        // Card indices continue from indexOffset, so a page starting at 20 numbers its cards 20,
        // 21 and so on. These indices feed the impressions and reactions.
        return activityFeedItems.mapIndexed { index, activityFeedItem ->
            toCardModel(
                activityFeedItem = activityFeedItem,
                impressionSource = impressionSource,
                cardIndex = indexOffset + index,
                useAppIcon = useAppIcon,
            )
        }
    }

    fun toCardModel(
        activityFeedItem: ActivityFeedItem,
        impressionSource: ImpressionSource,
        cardIndex: Int,
        useAppIcon: Boolean,
    ): SocialCardData {
        // isRare drives the highlighted styling of points labels, icon rows and the impression
        // event flag.
        val isRare = activityFeedItem.theme.rarity == CardRarity.RARE

        val header = activityFeedItem.header
        val body = activityFeedItem.body
        val footer = activityFeedItem.footer

        // A full body of the multiple-profiles type always keeps the default size, whatever the
        // group count. Otherwise a null or single-entry group is default, exactly two is wide, and
        // three or more is tall.
        val cardAttributes =
            if (body.full?.type in multipleProfilesRowTypes) {
                CardAttributes.defaultAttributes
            } else {
                when (activityFeedItem.groupedActivityIds?.size ?: 0) {
                    in 0..1 -> CardAttributes.defaultAttributes
                    2 -> CardAttributes.wideAttributes
                    else -> CardAttributes.tallAttributes
                }
            }

        // A missing primary header falls back to an empty store name rather than null.
        val storeName = header.primary?.content?.text ?: ""
        val storeNameBackgroundColor = parseColor(header.primary?.content?.backgroundColor)
        // The header content's text color wins. The theme's primary color is used only when that
        // color is null.
        val storeNameTextColor = parseColor(
            header.primary?.content?.textColor
                ?: activityFeedItem.theme.primaryColor
        )
        val themeUiData =
            ThemeUiData(
                bannerImageUrl = activityFeedItem.theme.bannerImage,
                primaryTextColor = parseColor(activityFeedItem.theme.primaryColor)
            )
        // The overlay icon is set only for global activity. Otherwise it is null, and no overlay
        // is drawn.
        val isGlobal = if (activityFeedItem.isGlobal) DrawableResourceIds.social_global_icon else null

        val primaryHeaderData =
            PrimaryHeaderData(
                subjectId = activityFeedItem.subject,
                headerImageUrl = activityFeedItem.primaryImageUrl,
                headerText = activityFeedItem.primaryText,
                formattedTextUnderProfileImage = storeName,
                formattedTextBackgroundColor = storeNameBackgroundColor,
                subtitle = activityFeedItem.occurredOn,
                primaryTextColor = storeNameTextColor,
                isRare = isRare,
                themeData = themeUiData,
                socialOverlayIcon = isGlobal,
                cardUiHelper = socialCardUiHelper,
                cardIconStyle = if (useAppIcon && (
                        activityFeedItem.activityType == ActivityCategory.GAMEPLAY ||
                            activityFeedItem.activityType == ActivityCategory.OFFERWALL
                    )
                ) {
                    CardIconStyle.APP_ICON
                } else {
                    CardIconStyle.DEFAULT
                },
            )

        val secondaryHeaderData: ContentData? =
            header.secondary?.let {
                val content = it.content

                val rowItem: FeedRow =
                    if (it.version > 0) {
                        FeedRow.EmptyRow.EMPTY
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
                                // The secondary-header tag takes its text color from the theme.
                                // The secondary-body tag below uses the content's own textColor
                                // instead.
                                val textColor = parseColor(activityFeedItem.theme.primaryColor)

                                val backgroundColor = parseColor(content.backgroundColor)

                                buildTextBody(
                                    text = text,
                                    textColor = textColor,
                                    backgroundColor = backgroundColor
                                )
                            }

                            CardBodyType.CIRCLE_IMAGE_ROW -> {
                                buildListBody(
                                    imageUrls = content.imageUrls,
                                    color = content.borderColor,
                                    size = content.style,
                                    trailingText = content.text,
                                )
                            }

                            else -> FeedRow.EmptyRow.EMPTY
                        }
                    }

                ContentData(
                    body = rowItem,
                    navItemType = it.navigationHint,
                    destRoute = it.navigationId,
                )
            }

        var canExpand = true
        val primaryBodyData: ContentData? =
            body.primary?.let {
                val content = it.content

                val bodyRowItem: FeedRow = buildPrimaryBody(activityFeedItem, isRare, content, impressionSource)
                // Cards are clickable unless the primary body is a brands row with exactly one
                // brand. Any other row type, or a brands row with zero, two or more brands, leaves
                // canExpand true.
                canExpand = bodyRowItem !is FeedRow.PointsEarningBrandsRow ||
                    bodyRowItem.singleRowBrands.size != 1

                // buildPrimaryBody runs a second time here, so the brand impression indices and
                // event data are built twice. Only the first result decides canExpand.
                ContentData(
                    body = buildPrimaryBody(activityFeedItem, isRare, content, impressionSource),
                    navItemType = it.navigationHint,
                    destRoute = it.navigationID,
                )
            }

        val secondaryBodyData: ContentData? =
            body.secondary?.let {
                val content = it.content

                val bodyRowItem: FeedRow =
                    if (it.version > 0) {
                        FeedRow.EmptyRow.EMPTY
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

                            CardBodyType.IMAGE -> {
                                val imageUrl = content.imageUrl
                                // A null or empty image URL collapses to an empty row rather than
                                // an ImageRow with no source.
                                if (imageUrl.isNullOrEmpty()) {
                                    FeedRow.EmptyRow.EMPTY
                                } else {
                                    FeedRow.ImageRow(imageUrl)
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

                            else -> FeedRow.EmptyRow.EMPTY
                        }
                    }

                ContentData(
                    body = bodyRowItem,
                    navItemType = it.navigationHint,
                    destRoute = it.navigationID,
                )
            }

        val fullBodyData: ContentData? =
            body.full?.let { dataPair ->
                val content = dataPair.content

                val fullRowItem: FeedRow =
                    if (dataPair.version > 0) {
                        FeedRow.EmptyRow.EMPTY
                    } else {
                        when (dataPair.type) {
                            CardBodyType.JOINED_CLUB_V2 -> {
                                val logoImageUrl = content.logoImageUrl
                                val circleImageRow = content.circleImageRow
                                val clubMetaData = content.clubMetaData

                                // All three club fields are required. If any is null, the whole
                                // row is replaced by an empty row.
                                if (logoImageUrl == null || circleImageRow == null || clubMetaData == null) {
                                    FeedRow.EmptyRow.EMPTY
                                } else {
                                    FeedRow.JoinedClubRow(
                                        clubImage = logoImageUrl,
                                        images = circleImageRow,
                                        clubMetaData = clubMetaData
                                    )
                                }
                            }

                            CardBodyType.PROFILE_CELL -> {
                                content.userProfile?.let {
                                    FeedRow.ProfileRow(
                                        UserProfile(
                                            it.friendUserId,
                                            it.profile,
                                            it.relationship,
                                        ),
                                    )
                                } ?: FeedRow.EmptyRow.EMPTY
                            }

                            CardBodyType.MULTIPLE_PROFILES_ROW -> {
                                val friendAvatars = content.multipleFriendsRow?.friendAvatars
                                val userIds = content.multipleFriendsRow?.userIds
                                val addedFriendsCount = content.multipleFriendsRow?.addedFriendsCount

                                // An empty avatar list also hides the row. userIds may be empty,
                                // since only null is rejected.
                                if (friendAvatars.isNullOrEmpty() || userIds == null || addedFriendsCount == null) {
                                    FeedRow.EmptyRow.EMPTY
                                } else {
                                    FeedRow.MultipleFriendsRow2(
                                        addedFriendsCount = addedFriendsCount,
                                        friendAvatars = friendAvatars,
                                        userIds = userIds
                                    )
                                }
                            }

                            CardBodyType.CARD_IMAGE_TEXT -> {
                                val backgroundImageUrl = content.backgroundImageUrl
                                val logoImageUrl = content.logoImageUrl
                                val foregroundImageUrls = content.imageUrls
                                val textPrimary = content.text
                                val textPrimaryColorValue = content.textColor
                                val textSecondary = content.caption
                                val textSecondaryColorValue = content.captionColorValue

                                // The caption and its color are optional. The background image,
                                // logo, primary text and its color are required.
                                if (backgroundImageUrl == null || logoImageUrl == null || textPrimary == null || textPrimaryColorValue == null) {
                                    FeedRow.EmptyRow.EMPTY
                                } else {
                                    FeedRow.CardImageTextRow(
                                        backgroundImageUrl = backgroundImageUrl,
                                        logoImageUrl = logoImageUrl,
                                        textPrimary = textPrimary,
                                        textPrimaryColor = parseColor(textPrimaryColorValue),
                                        textSecondary = textSecondary,
                                        textSecondaryColor = textSecondaryColorValue?.let { parseColor(it) },
                                        backgroundImageLabelUrl = foregroundImageUrls?.firstOrNull()
                                    )
                                }
                            }

                            CardBodyType.CARD_FULL_IMAGE -> {
                                val imageUrl = content.imageUrl
                                // Blank counts as missing here, so a whitespace-only URL yields an
                                // empty row. The IMAGE cases check only for empty.
                                if (imageUrl.isNullOrBlank()) {
                                    FeedRow.EmptyRow.EMPTY
                                } else {
                                    FeedRow.FullImageRow(imageUrl = imageUrl)
                                }
                            }

                            else -> FeedRow.EmptyRow.EMPTY
                        }
                    }

                ContentData(
                    body = fullRowItem,
                    navItemType = dataPair.navigationHint ?: activityFeedItem.navigationHint,
                    destRoute = dataPair.navigationID,
                )
            }

        val secondaryFooterData: ContentData? =
            footer.secondary?.let { footerData ->
                val footerContent = footerData.content

                val footerRowItem: FeedRow =
                    if (footerData.version > 0) {
                        FeedRow.EmptyRow.EMPTY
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
                                    FeedRow.EmptyRow.EMPTY
                                } else {
                                    FeedRow.ActionButtonRow(text = text)
                                }
                            }

                            else -> FeedRow.EmptyRow.EMPTY
                        }
                    }

                // No destRoute is set for the secondary footer. Navigation comes only from the
                // content's hint.
                ContentData(
                    body = footerRowItem,
                    navItemType = footerContent.navigationHint,
                )
            }

        val primaryFooterData: ContentData? =
            footer.primary?.let { footerData ->
                val footerRowItem: FeedRow =
                    if (footerData.version > 0) {
                        FeedRow.EmptyRow.EMPTY
                    } else {
                        when (footerData.type) {
                            CardBodyType.REACTION_ROW -> {
                                // Only the first reaction entry is read. Its count and owner flag
                                // drive the whole row, and no reactions means a count of 0.
                                val firstReaction = footerData.content.reactions?.firstOrNull()
                                val reactionCount = firstReaction?.count ?: 0

                                // Avatars without a URL are dropped. For a duplicate userId, the
                                // later entry overwrites the earlier one in the map.
                                val userAvatarReactions =
                                    footerData.content.users
                                        ?.userAvatars
                                        ?.mapNotNull { it.avatarURL?.let { url -> it.userId to url } }
                                        ?.toMap() ?: emptyMap()

                                // Only an explicit true counts. A null flag or no reaction shows
                                // the unliked heart.
                                val isOwnerReacting = firstReaction?.ownerReactionActive == true

                                FeedRow.ReactionRow(
                                    activityId = activityFeedItem.activityId,
                                    cardType = activityFeedItem.activityTypeRaw,
                                    cardIndex = cardIndex,
                                    reactionsCount = reactionCount,
                                    showReactionFacepile = (reactionCount > 0 && userAvatarReactions.isNotEmpty()),
                                    reactionBorderColor =
                                        parseColor(
                                            footerData.content.users?.borderColor,
                                        ),
                                    reactionIconResId =
                                        if (isOwnerReacting) {
                                            Drawables.ic_reaction_heart_liked
                                        } else {
                                            Drawables.ic_reaction_heart_unliked
                                        },
                                    userAvatarSize =
                                        when (footerData.content.users?.style) {
                                            CardSize.SMALL -> 16f
                                            CardSize.SMALL_PLUS -> 20f
                                            CardSize.MEDIUM, CardSize.UNKNOWN, null -> 24f
                                        },
                                    formattedCountLabel =
                                        NumberFormats.formatCompact(
                                            count = reactionCount,
                                            locale = localizationManager.getLocale(true),
                                        ),
                                    currentUserId = activityFeedItem.subject,
                                    currentUserReaction = isOwnerReacting,
                                    userAvatarReactions = userAvatarReactions,
                                )
                            }

                            else -> FeedRow.EmptyRow.EMPTY
                        }
                    }

                ContentData(
                    body = footerRowItem,
                )
            }

        // The flat divider is used when a footer exists, there is no full body, and the primary
        // body is not a brand list with more than one brand. For example, a BRAND_METADATA body
        // with 3 entries falls to the next branch. That branch draws the up/down divider pair with
        // a border.
        val footerDividerData =
            if ((primaryFooterData != null || footer.secondary != null) && body.full == null && (body.primary?.type != CardBodyType.BRAND_METADATA || (body.primary?.content?.brandMetadata?.size ?: 0) <= 1)
            ) {
                FooterData(
                    backgroundImage = DrawableResourceIds.ic_social_card_divider_line,
                    footerImage = DrawableResourceIds.ic_social_card_divider_line,
                    showFooterBorder = false,
                )
            } else if ((primaryFooterData != null || footer.secondary != null) && body.full == null) {
                FooterData(
                    backgroundImage = DrawableResourceIds.ic_social_card_divider_line_up,
                    footerImage = DrawableResourceIds.ic_social_card_divider_line_down,
                    showFooterBorder = true,
                )
            } else {
                FooterData()
            }

        val impressionEventData =
            ActivityImpressionEvent(
                SocialCardImpressionEventData(
                    cardId = activityFeedItem.activityId,
                    cardType = activityFeedItem.activityTypeRaw,
                    isRarityRare = isRare,
                    cardIndex = cardIndex,
                    impressionSource = impressionSource,
                ),
            )

        return SocialCardData(
            cardIndex = cardIndex,
            activityFeedItem = activityFeedItem,
            cardAttributes = cardAttributes,
            activityId = activityFeedItem.activityId,
            isClickable = canExpand,
            primaryHeader = primaryHeaderData,
            secondaryHeader = secondaryHeaderData,
            primaryBody = primaryBodyData,
            secondaryBody = secondaryBodyData,
            fullBody = fullBodyData,
            secondaryFooter = secondaryFooterData,
            primaryFooter = primaryFooterData,
            footer = footerDividerData,
            isRarityRare = isRare,
            themeData = themeUiData,
            cardUiHelper = socialCardUiHelper,
            impressionEventData = impressionEventData,
        )
    }

    private fun buildPrimaryBody(
        activityFeedItem: ActivityFeedItem,
        isRare: Boolean,
        content: PrimaryBodyContent,
        impressionSource: ImpressionSource
    ): FeedRow {
        // Any section version above 0 renders as an empty row. The same rule guards every header,
        // body and footer section in toCardModel.
        if ((activityFeedItem.body.primary?.version ?: 0) > 0) {
            return FeedRow.EmptyRow.EMPTY
        }
        // TAG is handled before the when. Its text goes through buildTextBody, so a null or empty
        // text still gives EmptyRow.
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
                val brands =
                    content.brandMetadata?.mapNotNull { brand ->
                        val imageUrl =
                            brand.imageUrl
                                ?: return@mapNotNull null

                        val eventData =
                            SocialBrandCardImpressionEventData(
                                cardId = activityFeedItem.activityId,
                                brandId = brand.brandId,
                                brandName = brand.brandName,
                                cardIndex = brandIndex++,
                                impressionSource = impressionSource,
                            )

                        Brand(
                            title = brand.brandName ?: "",
                            id = brand.brandId ?: "",
                            points = brand.pointTotal,
                            imageUrl = imageUrl,
                            isFeatured = brand.hideInCollapsedView,
                            isNavigable = !brand.disallowNavigation,
                            impressionCallback =
                                if (eventData.hasBrandDetails()) {
                                    BrandMetadataAction(eventData)
                                } else {
                                    null
                                },
                            tapCallback =
                                if (eventData.hasBrandDetails()) {
                                    BrandMetadataTap(eventData)
                                } else {
                                    null
                                },
                        )
                    } ?: emptyList()

                if (brands.isEmpty()) {
                    FeedRow.EmptyRow.EMPTY
                } else {
                    FeedRow.PointsEarningBrandsRow(
                        activityId = activityFeedItem.activityId,
                        multiRowBrands = brands.filterNot { it.isFeatured },
                        singleRowBrands = brands,
                    )
                }
            }

            CardBodyType.IMAGE -> {
                val imageUrl = content.imageUrl
                if (imageUrl.isNullOrEmpty()) {
                    FeedRow.EmptyRow.EMPTY
                } else {
                    FeedRow.ImageRow(imageUrl)
                }
            }

            CardBodyType.PLAY_POINTS_EARNED -> {
                val foregroundImageUrl = content.foregroundImageUrl
                val backgroundImageUrl = content.backgroundImageUrl
                // The row needs at least one image. The missing one is passed on as an empty
                // string.
                if (backgroundImageUrl == null && foregroundImageUrl == null) {
                    FeedRow.EmptyRow.EMPTY
                } else {
                    FeedRow.PlayImagesRow(
                        backgroundImageUrl = backgroundImageUrl ?: "",
                        foregroundImageUrl = foregroundImageUrl ?: "",
                    )
                }
            }

            CardBodyType.IMAGES_WITH_TEXT -> {
                // The first non-empty entry of imageUrls is preferred, and the single imageUrl is
                // the fallback. For example, ["", "b"] picks "b".
                val imageUrl = content.imageUrls?.firstOrNull { it.isNotEmpty() } ?: content.imageUrl
                if (imageUrl.isNullOrEmpty()) {
                    FeedRow.EmptyRow.EMPTY
                } else {
                    FeedRow.ImageWithTextRow(
                        imageUrl = imageUrl,
                        text = content.text ?: "",
                    )
                }
            }

            else -> FeedRow.EmptyRow.EMPTY
        }
    }

    /**
     * Builds one chip per recognised icon type. Unknown types, and POINTS text that parsePoints
     * rejects, are skipped. With no surviving items the result is an empty row.
     */
    private fun buildIconRow(
        icons: List<Icon>?,
        isHighlighted: Boolean
    ): FeedRow {
        // The list is typed Any because it mixes several unrelated row item classes.
        val iconRowItems = mutableListOf<Any>()

        icons?.forEach { icon ->
            val text = icon.text

            val value = when (icon.type) {
                IconType.POINTS -> {
                    val points = socialCardUiHelper.parsePoints(text)
                    if (points != null) {
                        GreyChipItem(
                            text = NumberFormat.getNumberInstance(localizationManager.getLocale(true)).format(points)
                        )
                    } else {
                        null
                    }
                }

                IconType.POINTS_V2 -> {
                    val labelData =
                        buildPointsLabel(
                            multiplier = null,
                            pointsEarned = text?.toInt(),
                            isRare = isHighlighted
                        )
                    PointsLabelItem(labelData = labelData)
                }

                IconType.NUMB_ITEMS -> {
                    CartRowItem(count = text)
                }

                IconType.NUMB_RECEIPTS -> {
                    ReceiptRowItem(count = text)
                }

                IconType.PRICE -> {
                    ReceiptAmountRowItem(amount = text)
                }

                IconType.PEOPLE -> {
                    AccountRowItem(count = text)
                }

                IconType.STORE -> {
                    StoreRowItem(name = text)
                }

                else -> {
                    null
                }
            }

            if (value != null) {
                iconRowItems.add(value)
            }
        }

        return if (iconRowItems.isNotEmpty()) {
            FeedRow.IconRow2(items = iconRowItems)
        } else {
            FeedRow.EmptyRow.EMPTY
        }
    }

    /**
     * Formats the earned points into the localized point-icon template, using 0 when the value is
     * null. The multiplier line appears only when a multiplier is given.
     */
    private fun buildPointsLabel(
        multiplier: Int?,
        pointsEarned: Int?,
        isRare: Boolean
    ): FeedRow.PointsLabelRow {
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

        // Rare cards get the rare brush, the highlight text color and the purple point icon.
        // Normal cards get no brush, an unspecified color and the default icon.
        val backgroundBrush = if (isRare) socialCardUiHelper.rareBackgroundBrush() else null
        val textColor =
            if (isRare) {
                ColorConstants.highlightColor
            } else {
                Color.Unspecified
            }
        val pointStyle = if (isRare) PointIconStyle.PURPLE else PointIconStyle.DEFAULT

        return FeedRow.PointsLabelRow(
            textMultiplier = textMultiplier,
            textPointsEarned = textPointsEarned,
            backgroundBrush = backgroundBrush,
            textColor = textColor,
            pointIconStyle = pointStyle.fromPointIconStyle()
        )
    }

    private fun buildTextBody(
        text: String?,
        textColor: Color,
        backgroundColor: Color
    ): FeedRow {
        return if (text.isNullOrEmpty()) {
            FeedRow.EmptyRow.EMPTY
        } else {
            FeedRow.TagRow(
                textColor = textColor,
                text = text,
                backgroundColor = backgroundColor
            )
        }
    }

    /**
     * The image list, border color and size are all required. An empty image list still builds a
     * row.
     */
    internal fun buildListBody(
        imageUrls: List<String>?,
        color: String?,
        size: CardSize?,
        trailingText: String?,
    ): FeedRow {
        if (imageUrls == null || color == null || size == null) {
            return FeedRow.EmptyRow.EMPTY
        }
        return FeedRow.CircleAvatarRow(
            imageUrls = imageUrls,
            borderColor = parseColor(color),
            avatarSize =
                when (size) {
                    CardSize.SMALL -> Dimens.default_spacing_medium
                    CardSize.SMALL_PLUS -> Dimens.default_spacing_medium_large
                    CardSize.MEDIUM, CardSize.UNKNOWN -> Dimens.default_spacing_large
                },
            text = trailingText,
        )
    }

    /**
     * Only #RGB or #RRGGBB is accepted. Null, empty, alpha forms like #AARRGGBB, or missing '#'
     * all give the fallback color.
     */
    private fun parseColor(colorStr: String?): Color {
        if (colorStr.isNullOrEmpty() || !HEX_COLOR_PATTERN.matches(colorStr)) {
            return ColorConstants.fallbackColor
        }
        return Color.parseHexColor(colorStr)
    }

    companion object {
        /**
         * The pattern is anchored so that trailing or leading characters fail the match. It allows
         * exactly 3 or 6 hex digits.
         */
        val HEX_COLOR_PATTERN = Regex("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$")
    }
}
