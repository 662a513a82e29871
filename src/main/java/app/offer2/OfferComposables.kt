/*
 * Renders one offer tile in Compose. It shows either a shimmer placeholder or the full card,
 * depending on the OfferTileState subtype. OfferContent dispatches the tile. LoadingTile goes
 * straight to OfferCard. SuccessTile is wrapped in ImpressionViewContent and handed to
 * OfferCardContentWrapper. For a success tile, OfferCard calls OfferDetails, which stacks
 * OfferBody (image with sticker overlay), a spacing gap, OfferProgressBar, a footer gap and
 * OfferFooter. Sizes, shapes and gaps come from OfferStyle, while colors and sticker styles are
 * read from DesignTokensHolder and the WeGo style canvas. Reaction and progress values are
 * collected from flows on the SuccessTile with lifecycle awareness.
 */
package app.offer2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.badge.ReactionRow
import app.brandimage.BrandImage
import app.icons.R
import impressions.ImpressionEvent
import app.impressions2.ImpressionViewContent
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.offer.OfferTileState
import app.offer.OfferTileState.LoadingTile
import app.offer.OfferTileState.SuccessTile
import app.offer.ui.PrimaryPointsCard
import app.offer.ui.formatBenefit
import app.offer2.OfferCardContentWrapper
import app.popup.OfferStyle
import app.style.wego.WeGoStyleDefaults
import app.theme.ImageState
import app.theme.ImageStateAlternate
import app.ui.buttons.HeartReactionButton
import app.ui.components.DefaultShimmerBox
import app.ui.components.DefaultTextLine
import app.ui.interaction.animatedClickableWithSource
import app.ui.modifiers.dropShadow
import app.ui.modifiers.testTag
import app.ui.shadow.ShadowDefaults
import app.ui.stickers.stickerStyleFor
import app.ui.text.unscaledSp
import designtokens.DesignTokensHolder
import designtokens.StickerStyle
import progress.linear.BonesLinearProgressIndicator
import progress.linear.BonesProgressState
import progress.linear.IndicatorStyle
import progress.linear.LinearProgressIndicator
import progress.linear.rememberLinearProgressIndicatorState

/**
 * Lays out a row with the heart reaction button at the start and the points card pushed to the
 * end. Its text style is picked per OfferStyle.
 */
@Composable
fun OfferFooter(
    style: OfferStyle,
    onReactionClicked: (ReactionRow) -> Unit,
    state: SuccessTile
) {
    // When reactionRowFlow is null, reaction is null, so the button shows unselected and its click
    // does nothing.
    val reaction = state.reactionRowFlow?.collectAsStateWithLifecycle()?.value
    // The two branches differ only in the base style (standard or large). Both pass that style's
    // font size and the current fontScale to unscaledSp, and both use the primary text color
    // token.
    val textStyle = when (style) {
        OfferStyle.Standard -> WeGoStyleDefaults.localWeGoStyleCanvas.current.textStyles.standard.copy(
            fontSize = unscaledSp(
                WeGoStyleDefaults.localWeGoStyleCanvas.current.textStyles.standard.fontSize.value,
                LocalDensity.current.fontScale
            ),
            color = DesignTokensHolder.designTokens.current.text.primary()
        )
        OfferStyle.Large -> WeGoStyleDefaults.localWeGoStyleCanvas.current.textStyles.large.copy(
            fontSize = unscaledSp(
                WeGoStyleDefaults.localWeGoStyleCanvas.current.textStyles.large.fontSize.value,
                LocalDensity.current.fontScale
            ),
            color = DesignTokensHolder.designTokens.current.text.primary()
        )
    }
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The button is selected only when a reaction row exists and its userReacted is true. The
        // click forwards whatever row was collected at the last recomposition.
        HeartReactionButton(
            selected = reaction?.userReacted == true,
            modifier = Modifier
                .size(style.reactionButtonSize())
                .testTag("reaction_button", false),
            onClick = { reaction?.let { onReactionClicked(it) } }
        )
        // The weighted spacer takes all leftover width, so the points card sits flush at the row's
        // end, with the 6.dp gap on each side of the spacer.
        Spacer(Modifier.weight(1f))
        // The same textStyle is used both to format the benefit text and for the card itself, so
        // both share one size and color.
        PrimaryPointsCard(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .testTag("offer_points", false),
            text = formatBenefit(state.pointValue, state.benefit, textStyle),
            icon = null,
            highlight = state.pointsHighlight,
            textStyle = textStyle,
        )
    }
}

/**
 * Handles each tile state differently. Loading tiles render the placeholder card with no
 * impression tracking. Success tiles are tracked against the horizontal list state only, since
 * vertical is null. Any other OfferTileState subtype emits nothing.
 */
@Composable
fun OfferContent(
    state: OfferTileState,
    horizontalScrollState: LazyListState,
    modifier : Modifier = Modifier,
    style: OfferStyle = OfferStyle.Standard,
    onReactionClicked: (ReactionRow) -> Unit,
    onOfferClicked: (String) -> Unit,
    buildImpression: (OfferTileState) -> ImpressionEvent?,
    buildImpressionClickEvent: (OfferTileState) -> ImpressionEvent?,
) {


    when (state) {
        is LoadingTile -> {
            OfferCard(
                state = state,
                modifier = modifier,
                style = style,
                onReactionClicked = onReactionClicked,
                onOfferClicked = onOfferClicked,
            )
        }
        is SuccessTile -> {

            // The impression is keyed by state.id. buildImpression runs on every recomposition of
            // this branch and may return null.
            ImpressionViewContent(
                key = state.id,
                impressionEvent = buildImpression(state),
                horizontalScrollState = horizontalScrollState,
                verticalScrollState = null,
            ) {
                // The click-impression builder is passed along as a function rather than evaluated
                // here.
                OfferCardContentWrapper(
                    state = state,
                    modifier = modifier,
                    onReactionClicked = onReactionClicked,
                    impressionClick = buildImpressionClickEvent,
                    style = style,
                    onOfferClicked = onOfferClicked,
                )
            }

        }
        else -> {}
    }

}


/**
 * Placeholder content shown while the offer tile is loading.
 */
@Composable
fun OfferTitle(style: OfferStyle) {

    // The shimmer takes the image slot's width and clip shape, so the placeholder matches
    // OfferImage.
    DefaultShimmerBox(
        modifier = Modifier
            .width(style.imageWidth())
            .clip(style.fill()),
    )
    // The gap equals spacing + footerSpacing + height. That is the same total OfferDetails puts
    // between body and footer (its two spacers plus the progress bar or its spacer), so the text
    // line lands where the footer would.
    Spacer(Modifier.height(style.spacing() + style.footerSpacing() + style.height()))
    DefaultTextLine(
        modifier = Modifier
            .fillMaxWidth(1f),
        style = WeGoStyleDefaults.localWeGoStyleCanvas.current.textStyles.medium
    )
}

@Composable
fun OfferImage(style: OfferStyle, url: String) {

    // The image is cropped to fill imageWidth and clipped to style.fill(). The shimmer given as
    // BrandImage's content slot uses the same width and clip.
    BrandImage(
        modifier = Modifier
            .width(style.imageWidth())
            .clip(style.fill())
            .testTag("offer_image", false),
        url = url,
        contentScale = ContentScale.Crop,
        content = {
            DefaultShimmerBox(
                modifier = Modifier
                    .width(style.imageWidth())
                    .clip(style.fill()),
            )
        }
    )
}

/**
 * Has three outcomes: a continuous bar, a segmented bar, or a blank spacer of the bar's height.
 */
@Composable
fun OfferProgressBar(
    style: OfferStyle,
    state : SuccessTile
) {
    // Collection starts from null, so until the flow emits, or when offerProgress is null, the
    // else spacer is shown.
    val progressState = state.offerProgress?.collectAsStateWithLifecycle(null)?.value
    // The continuous bar wins when both flags are true.
    if (progressState?.shouldShowProgressOnNewTile == true) {
        val modifier = Modifier
            .height(style.height())
            .testTag("offer_progress_bar", false)
        // A null progress starts the remembered state at 0. The raw nullable value is still passed
        // as the indicator's last argument.
        val progress = progressState.progress ?: 0F
        val progressIndicatorState = rememberLinearProgressIndicatorState(progress, 0F)
        val progressStyle = DesignTokensHolder.designTokens.current.progress
        BonesLinearProgressIndicator(
            progressIndicatorState,
            modifier,
            IndicatorStyle(
                target = progressStyle.linear().fill,
                track = progressStyle.linear().track,
            ),
            false,
            progressState.progress,
        )
    } else if (progressState?.shouldShowSegmentedOnNewTile == true) {
        // The segmented bar needs more than one required unit. At quantityRequired of 1 or less,
        // this branch emits nothing, not even the spacer, so the footer moves up by
        // style.height().
        if (progressState.quantityRequired > 1) {
            val modifier = Modifier
                .height(style.height())
                .fillMaxWidth(1f)
                .testTag("offer_progress_bar", false)
            // Filled segments are units already done. For example, quantityRequired 5 and
            // quantityRemaining 2 give progress 3 of maxProgress 5.
            val bonesProgressState = BonesProgressState(
                maxProgress = progressState.quantityRequired,
                progress = progressState.quantityRequired - progressState.quantityRemaining,
                strokeWidth = 4,
                color = DesignTokensHolder.designTokens.current.progress.segmented().color,
            )

            LinearProgressIndicator(
                progress = bonesProgressState,
                modifier = modifier,
                style = DesignTokensHolder.designTokens.current.progress.segmented().track,
            )
        }
    } else {
        // Reserves the bar's height so the footer keeps the same position when no bar is shown.
        Spacer(modifier = Modifier.height((style.height())))
    }

}

/**
 * Draws the card shell and picks its content by state. Only success tiles are clickable.
 */
@Composable
internal fun OfferCard(
    state: OfferTileState,
    modifier: Modifier = Modifier,
    style: OfferStyle = OfferStyle.Standard,
    onReactionClicked: (ReactionRow) -> Unit,
    onOfferClicked: (String) -> Unit
) {

    val isSuccess = state is SuccessTile
    // Modifier order matters. The shadow and click area wrap the sized card, the background is
    // drawn in cardShape, and inner padding is applied inside the background. The width comes from
    // style.padding().
    Column(
        modifier = modifier
            .dropShadow(ShadowDefaults.localShadowColors.current.card, style.cardShape())
            .animatedClickableWithSource(isSuccess, false, onClick = {
                if (state is SuccessTile) {
                    // The type check is repeated inside the lambda so state smart-casts and its id
                    // can be passed on.
                    onOfferClicked(state.id)
                }
            })
            .width(style.padding())
            .background(DesignTokensHolder.designTokens.current.background.color(), style.cardShape())
            .padding(style.inner())
            .testTag("offer_card", false)
    ) {
        // Loading shows the placeholder, success shows the details, and any other subtype leaves
        // the column empty.
        if (state is LoadingTile) {
            OfferTitle(style)
        } else if (isSuccess) {
            // The cast holds because isSuccess is true only for SuccessTile.
            OfferDetails(
                style = style,
                state = state as SuccessTile,
                onClick = onReactionClicked
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun BoxScope.OfferStickers(style: OfferStyle, state : SuccessTile) {
    // Overlays the image's top-start corner and wraps stickers onto extra rows when they overflow,
    // with 4.dp gaps both ways. Stickers appear in this order: buy, spend, listed stickers,
    // retailer, pelmeDor, expiring.
    FlowRow(
        modifier = Modifier
            .padding(style.stickerPadding())
            .align(Alignment.TopStart),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Text stickers appear only when their text is non-null.
        if (state.buySticker != null) {
            OfferSticker(
                modifier = Modifier.testTag("offer_buy_sticker", false),
                style = style,
                text = state.buySticker,
                stickerStyle = DesignTokensHolder.designTokens.current.stickers.offer().buy()
            )
        }
        if (state.spendSticker != null) {
            OfferSticker(
                modifier = Modifier.testTag("offer_spend_sticker", false),
                style = style,
                text = state.spendSticker,
                stickerStyle = DesignTokensHolder.designTokens.current.stickers.offer().spend()
            )
        }
        // Every listed sticker is styled from its variant through stickerStyleFor, and all of them
        // share one test tag.
        for (sticker in state.stickers) {
            OfferSticker(
                modifier = Modifier.testTag("offer_one_trip_sticker", false),
                style = style,
                text = sticker.text,
                stickerStyle = stickerStyleFor(sticker.variant, true)
            )
        }
        // The retailer, pelmeDor and expiring stickers are icon-only, with text set to null.
        if (state.showRetailerSticker) {
            OfferSticker(
                modifier = Modifier.testTag("offer_retailer_sticker", false),
                style = style,
                text = null,
                stickerStyle = DesignTokensHolder.designTokens.current.stickers.offer().retailer(),
                icon = painterResource(R.drawable.location_fill)
            )
        }
        if (state.showPelmeDorSticker) {
            OfferSticker(
                modifier = Modifier.testTag("offer_pelmedor_sticker", false),
                style = style,
                text = null,
                stickerStyle = DesignTokensHolder.designTokens.current.stickers.offer().pelmeDor(),
                icon = painterResource(R.drawable.pelmedor_fill)
            )
        }
        if (state.showExpiringSticker) {
            OfferSticker(
                modifier = Modifier.testTag("offer_expiring_sticker", false),
                style = style,
                text = null,
                stickerStyle = DesignTokensHolder.designTokens.current.stickers.offer().expiring(),
                icon = painterResource(R.drawable.time_fill)
            )
        }
    }
}

@Composable
internal fun OfferSticker(
    style: OfferStyle,
    text: String?,
    modifier: Modifier,
    stickerStyle: StickerStyle,
    icon: Painter? = null
) {
    // The Large style uses ImageState and the Standard style uses ImageStateAlternate, with
    // identical arguments.
    when (style) {
        OfferStyle.Large -> ImageState(text, modifier, 2, 1, stickerStyle, icon)
        OfferStyle.Standard -> ImageStateAlternate(text, modifier, 2, 1, stickerStyle, icon)
    }
}


@Composable
internal fun OfferDetails(state: SuccessTile, style: OfferStyle, onClick: (ReactionRow) -> Unit)
{
    // The spacing and footerSpacing gaps here are the same ones OfferTitle's placeholder spacer
    // adds up.
    OfferBody(state, style)
    Spacer(Modifier.size(style.spacing()))
    OfferProgressBar(style, state)
    Spacer(Modifier.size(style.footerSpacing()))
    OfferFooter(
        style,
        onReactionClicked = onClick,
        state = state
    )
}

@Composable
internal fun OfferBody(state: SuccessTile, style: OfferStyle) {
    // Stickers are drawn after the image inside the Box, so they paint on top of it.
    Box {
        OfferImage(style, state.imageUrl)
        OfferStickers(style, state)
    }
}
