/*
 * Renders a fixed-width offer card by passing header, content, reaction-badge and
 * shimmer-placeholder slots to OfferStateView, along with the tile state and click callbacks. The
 * header stacks the offer image, a wrapping row of stickers and a progress bar in one Box. It
 * reads the measured reaction button as a Placeable so the stickers stay out of its width. The
 * badge reads reaction data from an optional flow and forwards the current summary on click.
 * Shared sizes and shapes live in top-level modifiers so the card and its placeholder match.
 */
package app.counter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.designtokens.LocalDesignTokens
import app.icons.R
import app.offer.OfferTileState
import app.offer.ui.OfferImage
import app.offer.ui.OfferName
import app.offer.ui.OfferStateView
import app.offer.ui.PointsCardLayout
import app.offer.ui.ProgressBar
import app.offer.ui.formatBenefit
import app.reactions.Reactions
import app.theme.LocalTypography
import automation.automationId
import app.ui.buttons.LikeButton
import app.ui.buttons.LikeButtonState
import app.ui.components.DefaultShimmer
import app.ui.palette.BadgeColors
import app.ui.sticker.StickerText
import app.ui2.htmlToAnnotatedString

/**
 * Width of every card and of its loading placeholder; SmallCardModifier, CardModifier and the
 * shimmer size all use it.
 */
internal val CardWidth = 240.dp

/**
 * requiredWidth forces 240.dp even when the parent's constraints are narrower or wider, and the
 * clip uses the same 12.dp radius the card passes to OfferStateView.
 */
internal val CardModifier = Modifier.requiredWidth(CardWidth).clip(RoundedCornerShape(12.dp))
/**
 * Gives the progress bar 12.dp side and bottom insets and a 6.dp height across the remaining
 * width; the 6.dp corner radius used in OfferHeader is half that height, so the bar's ends are
 * fully rounded.
 */
private val ContentModifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 12.dp).fillMaxWidth().height(6.dp)
/**
 * Unlike CardModifier, width is a preferred size that the parent may still constrain; the card is
 * also tagged for UI automation.
 */
private val SmallCardModifier = Modifier.width(CardWidth).automationId("new_small_offer_card", false)

@Composable
fun OfferCard(
    state: OfferTileState,
    modifier: Modifier = Modifier,
    contentModifier: Modifier,
    onReactionClicked: (Reactions.Summary) -> Unit,
    onOfferClicked: OfferClickHandler,
) {
    // The reaction button lambda builds the badge, which OfferStateView hands to the header as a
    // measured Placeable; contentModifier reaches only the content column.
    OfferStateView(
        modifier = SmallCardModifier,
        state = state,
        cornerRadius = 12.dp,
        header = { offer, reactionButton -> OfferHeader(offer, reactionButton) },
        placeholder = { OfferCardPlaceholder() },
        onReactionClicked = onReactionClicked,
        reactionButton = { offer -> OfferBadge(offer, onReactionClicked) },
        content = { offer -> OfferContent(offer, contentModifier) },
        onOfferClicked = onOfferClicked,
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun OfferStickers(offer: OfferTileState.SuccessTile, modifier: Modifier) {
    // FlowRow wraps stickers onto new lines when they overflow, with 4.dp gaps both within and
    // between rows. The order is fixed: buy label, spend label, the offer's own stickers, then
    // icon-only stickers.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        if (offer.buyLabel != null) {
            StickerText(
                text = offer.buyLabel,
                modifier = Modifier.automationId("offer_buy_sticker", false),
                colors = LocalDesignTokens.current.stickers.palette.primary,
            )
        }
        if (offer.spendLabel != null) {
            StickerText(
                text = offer.spendLabel,
                modifier = Modifier.automationId("offer_spend_sticker", false),
                colors = LocalDesignTokens.current.stickers.palette.secondary,
            )
        }

        // Each custom sticker resolves its colours from BadgeColors by its colour value, and all
        // of them share one automation id, so tests see them as repeated elements.
        for (sticker in offer.stickers) {
            StickerText(
                text = sticker.text,
                modifier = Modifier.automationId("offer_one_trip_sticker", false),
                colors = BadgeColors.resolveColors(sticker.color, false),
            )
        }

        // The three flags below each add an icon-only sticker with null text, and any combination
        // of them may appear together.
        if (offer.isRetailerRestricted) {
            StickerText(
                text = null,
                modifier = Modifier.automationId("offer_retailer_sticker", false),
                colors = LocalDesignTokens.current.stickers.palette.neutral,
                icon = painterResource(R.drawable.location_fill),
            )
        }
        if (offer.isPelmedorOffer) {
            StickerText(
                text = null,
                modifier = Modifier.automationId("offer_pelmedor_sticker", false),
                colors = LocalDesignTokens.current.stickers.palette.primary,
                icon = painterResource(R.drawable.pelmedor_fill),
            )
        }
        if (offer.isExpiring) {
            StickerText(
                text = null,
                modifier = Modifier.automationId("offer_expiring_sticker", false),
                colors = LocalDesignTokens.current.stickers.palette.alert,
                icon = painterResource(R.drawable.time_fill),
            )
        }
    }
}

@Composable
private fun OfferContent(
    offer: OfferTileState.SuccessTile,
    modifier: Modifier,
) {
    // One style, body small in the primary text colour, serves the benefit, points and secondary
    // text alike.
    val textStyle = LocalTypography.current.body.small.copy(color = LocalDesignTokens.current.text.primary)
    Column(modifier = modifier) {
        OfferName(offer, 2)
        Spacer(Modifier.height(8.dp))
        // Read once into a local so the null check and the HTML conversion use the same value;
        // when it is null, no conversion runs and the layout is told there is no secondary text.
        val secondaryText = offer.secondaryText
        PointsCardLayout(
            Modifier.wrapContentWidth().automationId("offer_points", false),
            formatBenefit(offer.points, offer.benefit, textStyle),
            if (secondaryText != null) htmlToAnnotatedString(secondaryText) else null,
            secondaryText != null,
            isCompact = false,
            highlight = offer.pointsHighlight,
            pointsTextStyle = textStyle,
            secondaryTextStyle = textStyle,
        )
    }
}

@Composable
private fun OfferCardPlaceholder() {
    // Shown while loading, at 240 by 326 dp with the same 12.dp corners, so the card keeps its
    // footprint between states.
    DefaultShimmer(modifier = Modifier.size(CardWidth, 326.dp).clip(RoundedCornerShape(12.dp)))
}

@Composable
private fun OfferBadge(
    offer: OfferTileState.SuccessTile,
    onReactionClicked: (Reactions.Summary) -> Unit,
) {
    // Without a flow, reaction is null, so the button shows not liked with a count of 0 and clicks
    // do nothing. With a flow, collection pauses while the lifecycle is below STARTED.
    val reaction = offer.reactionBadgeFlow?.collectAsStateWithLifecycle()?.value
    LikeButton(
        LikeButtonState.Loaded(reaction?.isLiked ?: false, reaction?.count ?: 0, LikeButtonState.Size.Large),
        null,
    ) {
        reaction?.let(onReactionClicked)
    }
}

@Composable
private fun OfferHeader(
    offer: OfferTileState.SuccessTile,
    reactionButton: Placeable,
    modifier: Modifier = Modifier,
) {
    // Children are drawn in order, so the stickers and progress bar sit on top of the image. The
    // reaction button's Placeable width is in pixels: for example, 96 px at density 2.0 becomes
    // 48.dp of end padding.
    Box(modifier = modifier) {
        OfferImage(offer)
        // End padding keeps the stickers clear of the reaction button.
        OfferStickers(
            offer,
            modifier
                .padding(
                    start = 8.dp,
                    top = 8.dp,
                    end = with(LocalDensity.current) { reactionButton.width.toDp() },
                )
                .align(Alignment.TopStart),
        )
        // Drawn last, so it overlays both the image and the stickers, spanning the box width minus
        // 12.dp on each side.
        ProgressBar(offer, ContentModifier, cornerRadius = 6.dp)
    }
}
