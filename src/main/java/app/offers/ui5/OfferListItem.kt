/*
 * Renders one offer as a clickable card in Compose, reading everything from a single
 * OfferListItemState passed down unchanged to each helper composable. The top row puts a
 * fixed-size image beside a text column of chips, title, subtitle and retailer logos. The price
 * goes in one of two places. If the state has no footer and no reaction, it sits at the bottom of
 * the text column. Otherwise a footer row below holds the reaction section, the progress indicator
 * and the price. Reaction and progress data can come from a fixed value or from flows, which are
 * collected with lifecycle awareness inside the helpers.
 */
package app.offers.ui5

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import automation.automationId
import app.automation.clearSemanticsIf
import app.badge.ReactionRow
import app.badges.badgeColors
import app.bones.BonesListItem
import app.boost.compose.BoostBadge
import app.brandimage.NetworkImage
import app.card.ClickableCard
import app.dimens.textUnitToDp
import app.discover.ui.OfferListItemState
import app.drawing.strikethroughLine
import app.icons.PointIconImage
import app.offer.detail.RetailerFallbackLogo
import app.pointicon.PointIcon
import app.pointicon.TextComponent
import app.social.reactions.ReactionRowSection
import app.theme.AppTheme
import app.typography.LocalAppTypography
import com.eldatra.frisbee.component.text.PointIconStyle
import com.lanlevan.lanlevan.models.Offer
import designtokens.LocalDesignTokens
import progress.linear.BonesLinearProgressIndicator
import progress.linear.IndicatorStyle
import progress.linear.SegmentedProgressIndicator
import progress.linear.SegmentedProgressIndicatorState
import progress.linear.rememberLinearProgressIndicatorState

/**
 * Offer card: image on the left, chips, title, subtitle and retailers on the right,
 * followed by the points, the reaction row and the progress indicator.
 */
@Composable
fun OfferListItem(
    offerProperties: OfferListItemState,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onReactionIconClick: suspend (ReactionRow, Offer) -> Unit,
    onReactionAvatarClick: (String, Int) -> Unit,
    onClick: (Offer) -> Unit,
    onLongClick: (() -> Unit)? = null,
) {
    ClickableCard(
        modifier =
            modifier
                .fillMaxWidth()
                .automationId("brand_offer_list_item_card_id", false),
        shape = AppTheme.shapes.medium,
        elevation = 1.dp,
        onClick = remember(onClick, offerProperties) { { onClick(offerProperties.offer) } },
        onLongClick = onLongClick,
    ) {
        Column(
            modifier =
                Modifier.padding(
                    start = OFFER_LIST_ITEM_PADDING_DP.dp,
                    top = OFFER_LIST_ITEM_PADDING_DP.dp,
                    end = OFFER_LIST_ITEM_PADDING_DP.dp,
                    bottom = OFFER_LIST_ITEM_BOTTOM_PADDING_DP.dp,
                ),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Max),
            ) {
                OfferImage(offerProperties)
                AppTheme.spacers.HorizontalSmall()
                Column(modifier = Modifier.fillMaxHeight()) {
                    // Keeps the text block tall enough that the points line stays below the image area
                    Column(
                        modifier =
                            Modifier.defaultMinSize(
                                minHeight = OFFER_LIST_ITEM_CONTENT_MIN_HEIGHT -
                                    textUnitToDp(LocalAppTypography.current.bold.body.lineHeight),
                            ),
                    ) {
                        OfferChips(offerProperties)
                        OfferTitle(offerProperties)
                        OfferSubtitle(offerProperties)
                        OfferRetailers(offerProperties)
                    }
                    val showFooter = offerProperties.showFooter
                    val reactionFlow = offerProperties.reactionFlow
                    val reaction = offerProperties.reaction
                    // This condition is the exact negation of the footer condition further down,
                    // so the price is drawn exactly once per card, either here or in the footer.
                    if (!showFooter && reaction == null && reactionFlow == null) {
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            OfferPrice(offerProperties)
                        }
                    }
                }
            }
            if (offerProperties.showFooter || offerProperties.reaction != null || offerProperties.reactionFlow != null) {
                Column(
                    modifier = Modifier.padding(top = 8.dp),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.End,
                ) {
                    val originalPoints = offerProperties.originalPoints
                    // The struck-through original points appear here only when a reaction is
                    // present; without one, OfferPrice draws them itself, so they never appear
                    // twice.
                    if (originalPoints != null && (offerProperties.reaction != null || offerProperties.reactionFlow != null)) {
                        StrikethroughPrice(price = originalPoints)
                    }
                    Row {
                        OfferActionButton(
                            offerProperties,
                            enabled,
                            onReactionIconClick,
                            onReactionAvatarClick,
                        )
                        // The weighted box takes all width left between the reaction section and
                        // the price, so the progress indicator is centred in the remaining space.
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.Center,
                        ) {
                            OfferProgressIndicator(offerProperties)
                        }
                        OfferPrice(offerProperties)
                    }
                }
            }
        }
    }
}


@Composable
fun OfferListDivider(modifier: Modifier = Modifier) {
    BonesListItem(
        modifier = modifier.padding(8.dp),
        leadingContent = {},
        headlineContent = {},
    )
}

@Composable
fun StrikethroughPrice(
    price: String,
    modifier: Modifier = Modifier,
) {
    PointIcon(
        price,
        modifier = modifier.strikethroughLine(Color(0xFF6F767D)),
        color = AppTheme.colors.text.secondary,
        maxLines = 1,
        textStyle = LocalAppTypography.current.regular.caption,
        style = PointIconStyle.GREY,
    )
}

@Composable
fun OfferTitle(
    state: OfferListItemState,
    maxLines: Int = 2,
) {
    // When offerDescription is null the title is skipped entirely, so no empty line takes up
    // space.
    val text = state.offer.offerDescription
    if(text != null) {
        val titleStyle = LocalAppTypography.current.regular.body
        TextComponent(
            text,
            modifier =
                Modifier
                    .automationId("brand_offer_list_item_title_id", false)
                    .fillMaxWidth(),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = titleStyle.copy(fontSize = 16.sp, lineHeight = 20.sp),
        )
    }
}

@Composable
fun RowScope.OfferImage(
    state: OfferListItemState
) {
    NetworkImage(
        url = state.offer.image,
        modifier =
            Modifier
                .size(OFFER_LIST_ITEM_IMAGE_SIZE.dp)
                .clip(RoundedCornerShape(6.dp))
                .align(Alignment.CenterVertically)
                .automationId("brand_offer_list_item_image_id", false),
        placeholder = {},
    )
}

@Composable
fun OfferPrice(
    state: OfferListItemState
) {
    Column(
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.End,
    ) {
        // The original points are struck through here only when no reaction exists; when a
        // reaction exists the card footer shows them above the row instead.
        if (state.reaction == null && state.reactionFlow == null) {
            val originalPoints = state.originalPoints
            if (originalPoints != null) {
                StrikethroughPrice(price = originalPoints)
            }
        }
        Row(
            modifier = Modifier.padding(start = 8.dp),
            horizontalArrangement = Arrangement.spacedBy((-2).dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The icon is sized in sp and converted to dp so it scales with the user's font size
            // along with the points text; a null pointsText shows as an empty string next to the
            // icon.
            val iconWidth = textUnitToDp(14.sp)
            val iconHeight = textUnitToDp(18.sp)
            PointIconImage(state.pointIcon, iconWidth, iconHeight)
            PointIcon(
                state.pointsText ?: "",
                color = Color.Unspecified,
                textStyle = LocalAppTypography.current.bold.body,
                style = PointIconStyle.DEFAULT,
            )
        }
    }
}

@Composable
fun OfferProgressIndicator(state: OfferListItemState) {
    // The flow is collected only when present, and offerProgress stays null otherwise. Each branch
    // below prefers the flow values over the state's precomputed ones.
    val offerProgress = state.offerProgressFlow?.collectAsStateWithLifecycle()?.value

    when {
        // The branch order matters: when both flags are true, only the linear bar is shown.
        state.shouldShowSegmentedOnNewTile -> {
            state.adjustedProgress?.let {
                val progressState =
                    rememberLinearProgressIndicatorState(
                        (offerProgress?.progress?.div(100f)) ?: it,
                        0f,
                    )
                val indicatorColor = LocalDesignTokens.current.components.progressBar.indicator
                val trackColor = LocalDesignTokens.current.components.progressBar.track
                BonesLinearProgressIndicator(
                    progressState,
                    Modifier
                        .height(8.dp)
                        .automationId("offer_detail_segmented_progress_bar", false),
                    IndicatorStyle(trackColor, indicatorColor),
                    false,
                    offerProgress?.progress?.div(100f),
                )
            }
        }

        state.shouldShowProgressOnNewTile -> {
            var segmentCount = state.adjustedSegmentCount
            // The gate checks only the state's adjustedSegmentCount. Once it passes, a present
            // flow value replaces the count, so a flow with a null segmentCount yields 0 segments
            // even if adjustedSegmentCount was 4.
            if (segmentCount > 1) {
                if (offerProgress != null) {
                    segmentCount = offerProgress.segmentCount ?: 0
                }
                // The quantity required follows the same rule: a flow value, or 0 when the flow
                // gives null, wins over adjustedQuantityRequired.
                val required = (if (offerProgress != null) {
                    offerProgress.quantityRequired ?: 0
                }else{
                    state.adjustedQuantityRequired
                })
                SegmentedProgressIndicator(
                    SegmentedProgressIndicatorState(
                        segmentCount,
                        required,
                        4.dp,
                        LocalDesignTokens.current.components.segmentedProgress.filled,
                    ),
                    Modifier.height(8.dp).fillMaxWidth(),
                    LocalDesignTokens.current.components.segmentedProgress.track,
                )
            }
        }

        else -> {}
    }
}

@Composable
fun OfferActionButton(
    state: OfferListItemState,
    enabled: Boolean,
    onClick: suspend (ReactionRow, Offer) -> Unit,
    onAvatarClick: (String, Int) -> Unit,
    isLoading: Boolean = true,
) {
    // The flow is collected even when a fixed reaction exists, but the fixed state.reaction takes
    // precedence when choosing what to display.
    val reactionFromFlow = state.reactionFlow?.collectAsStateWithLifecycle()?.value
    val reaction = state.reaction
    val displayedReaction =
        if (reaction != null) {
            reaction.copy(reactions = reaction.reactions)
        } else if (reactionFromFlow != null) {
            reactionFromFlow.copy(reactions = reactionFromFlow.reactions)
        } else {
            null
        }

    // When neither source yields a reaction, nothing is drawn and no end padding is added, so the
    // progress box expands to the left edge.
    if (displayedReaction != null) {
        ReactionRowSection(
            Modifier
                .padding(end = 8.dp)
                .clearSemanticsIf(true) {},
            state.reactionDetails,
            displayedReaction,
            enabled,
            { reactionRow -> onClick(reactionRow, state.offer) },
            onAvatarClick,
        )
    }
}

@Composable
fun OfferRetailers(state: OfferListItemState) {
    val retailers = state.offer.storeRestrictions
    // Offers with no store restrictions, or whose restrictions mark them as a retailer offer, show
    // no retailer row.
    if (retailers == null || retailers.retailerOffer) return
    val rrs = retailers.retailers
    if (rrs != null) {
        AppTheme.spacers.VerticalXSmall()
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(),
            horizontalArrangement = Arrangement.spacedBy((-4).dp),
            verticalAlignment = Alignment.Top,
        ) {
            // show cap: up to 2 logos + "+N"
            rrs.take(MAX_RETAILER_LOGOS).forEach { retailer ->
                RetailerFallbackLogo(retailer.logoUrl, retailer.name, 36)
            }
            AppTheme.spacers.HorizontalSmall()
            // The "more" text depends on storeCount, not on the list length. For example, a
            // storeCount of 5 shows two logos plus moreRetailersText, while a storeCount of 2
            // shows only the logos.
            if (retailers.storeCount > MAX_RETAILER_LOGOS) {
                TextComponent(
                    state.moreRetailersText,
                    color = AppTheme.colors.text.secondary,
                    style = LocalAppTypography.current.regular.caption,
                )
            }
        }
    }
}

@Composable
fun OfferChips(state: OfferListItemState) {
    val chips = state.stickers
    val scrollState = rememberScrollState()
    // An empty sticker list returns before any layout, so the vertical spacer after the row
    // appears only when chips exist.
    if (chips.isEmpty()) return
    Row(
        modifier = Modifier.horizontalScroll(scrollState),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        chips.forEachIndexed { index, chip ->
            val colors = badgeColors(chip.type, false)
            val icon = chip.iconResId?.let { painterResource(it) }
            BoostBadge(
                text = chip.text,
                modifier = Modifier.automationId("offer_list_item_chip_id", false),
                colors = colors,
                icon = icon,
                contentDescription = chip.contentDescription,
            )
            // A spacer goes only between chips: three chips get two 3dp gaps and nothing after the
            // last one.
            if(index!= chips.lastIndex){
                Spacer(modifier = Modifier.width(OFFER_LIST_ITEM_RETAILER_ROW_SPACING.dp))
            }
        }
    }
    AppTheme.spacers.VerticalSmall()
}

@Composable
fun OfferSubtitle(
    state: OfferListItemState,
    expanded: Boolean = false,
) {
    val text = state.offer.subHeader
    // A null subHeader skips both the spacer and the text, so the retailer row moves up.
    if(text!= null) {
        AppTheme.spacers.VerticalXSmall()
        TextComponent(
            text,
            modifier =
                Modifier
                    .automationId("brand_offer_list_item_subtitle_id", false)
                    .fillMaxWidth(),
            color = AppTheme.colors.text.secondary,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalAppTypography.current.regular.caption,
        )
    }
}

/** Minimum height of the text block next to the image, before subtracting one line of points text. */
val OFFER_LIST_ITEM_CONTENT_MIN_HEIGHT = 104.dp

/**
 * Limits how many retailer logos are drawn before the "more retailers" text takes over.
 */
private const val MAX_RETAILER_LOGOS = 2

/**
 * Applied to the start, top and end padding of the card content, while the bottom uses the smaller
 * value below.
 */
private const val OFFER_LIST_ITEM_PADDING_DP = 12
private const val OFFER_LIST_ITEM_BOTTOM_PADDING_DP = 8

/**
 * The image side length in dp. With IntrinsicSize.Max on the row, it sets the minimum height of
 * the top section.
 */
private const val OFFER_LIST_ITEM_IMAGE_SIZE = 96
/**
 * The gap in dp placed between adjacent chips in OfferChips, despite the retailer-row name.
 */
private const val OFFER_LIST_ITEM_RETAILER_ROW_SPACING = 3
