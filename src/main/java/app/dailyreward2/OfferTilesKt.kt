/*
 * Draws the daily-reward tiles in Compose. gameTile builds a fixed 190 by 100 dp box that layers
 * an optional picture under ScopeUpdate content. subcomposeTile hosts gameTile in a
 * SubcomposeLayout that lets it keep its full height, then clips it to the outer box. pointsBadge
 * emits an optional picture and a row with a points icon and a formatted number. offerTile stacks
 * a gradient background, a highlight picture and a column holding an animated unlocked-offer card
 * above the tile content; tileWidth keeps gameTile and subcomposeTile the same width.
 */
package app.dailyreward2

import android.icu.text.NumberFormat
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.lanlevan.lanlevan.R
import automation.automationId
import app.bones2.CocoGothicFonts
import app.compose.units.unscaledSp
import app.dailyreward.prize.PrizeTier
import app.dailyreward.timer.DailyRewardOfferPreviews
import app.dailyreward.timer.DailyRewardOfferPreviews.OfferPreviewBase.OfferPreview
import app.dailyreward.timer.OfferTileState
import app.dailyreward.timer.TileType
import app.pointicon.TextComponent
import java.util.Locale

/**
 * Width in dp shared by subcomposeTile's outer box and gameTile, so the subcomposed tile fills the
 * slot horizontally.
 */
internal val tileWidth = 190f

/**
 * Passed to ScopeUpdate by gameTile.
 */
internal val tilePadding = 10f

@Composable
internal fun subcomposeTile(
    index: Int,
    tier: PrizeTier,
    prizeCount: Int?,
    width: Float,
) {
    // The outer box is width.dp tall and tileWidth.dp wide, and clipToBounds hides any part of the
    // child that extends past it.
    SubcomposeLayout(
        modifier =
            Modifier
                .height(width.dp)
                .width(tileWidth.dp)
                .clipToBounds(),
    ) { constraints ->
        // The tile is measured without a height limit and clipped to the requested height.
        val placeable =
            subcompose("TILE") {
                // Measured with minHeight 0 and no maxHeight, gameTile keeps its own 100 dp
                // height. For example, width 60 gives a 60 dp slot, and the tile's lower 40 dp is
                // clipped.
                gameTile(index, tier, prizeCount, Modifier)
            }
                .first()
                .measure(constraints.copy(minHeight = 0, maxHeight = Constraints.Infinity))
        // The layout reports the incoming max size rather than the child's, and placing at (0, 0)
        // keeps the tile's top edge visible while overflow falls below and is clipped.
        layout(constraints.maxWidth, constraints.maxHeight) {
            placeable.place(0, 0)
        }
    }
}

@Composable
internal fun pointsBadge(
    index: Int,
    tier: PrizeTier,
    prizeCount: Int?,
    width: Float,
    height: Float,
    modifier: Modifier,
) {
    val density = LocalDensity.current
    // Formats index with US grouping whatever the device locale; for example, 12500 becomes
    // "12,500".
    val prizeCountAsString = NumberFormat.getNumberInstance(Locale.US).format(index)
    // prizeCount goes to painterResource, so it is read as a drawable resource id, and null skips
    // the picture; with no wrapping container, this Image and the Row are emitted directly into
    // the caller's layout.
    if (prizeCount != null) {
        Image(
            painter = painterResource(prizeCount),
            contentDescription = null,
            modifier = modifier.padding(16.dp),
            contentScale = ContentScale.FillBounds,
        )
    }
    Row(
        modifier = Modifier.wrapContentWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The points icon is a square whose side is the height argument in dp.
        Image(
            painter = painterResource(R.drawable.ic_icon_points_broken_shadow),
            contentDescription = null,
            modifier = Modifier.size(height.dp),
        )
        Spacer(modifier = Modifier.size(4.dp))
        TextComponent(
            text = prizeCountAsString,
            fontSize = unscaledSp(width, density.fontScale),
            fontStyle = tier.fontStyle(),
            fontWeight = tier.fontWeight(),
            fontFamily = CocoGothicFonts.cocoGothic,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Visible,
        )
    }
}

@Composable
internal fun gameTile(
    index: Int,
    tier: PrizeTier,
    prizeCount: Int?,
    modifier: Modifier,
) {
    // Box draws later children on top, so the optional picture sits beneath the ScopeUpdate
    // content, and both are centred in the fixed-size box.
    Box(
        modifier =
            modifier
                .width(tileWidth.dp)
                .height(100.dp)
                .automationId("game_tile", false),
        contentAlignment = Alignment.Center,
    ) {
        if (prizeCount != null) {
            Image(
                painter = painterResource(prizeCount),
                contentDescription = null,
                contentScale = ContentScale.Fit,
            )
        }

        val color = tier.color()
        val alpha = tier.color()
        val elevation = 20f
        // Only the GRAND_PRIZE tier is drawn with isSolid set.
        val isSolid = tier == PrizeTier.GRAND_PRIZE
        ScopeUpdate(
            tier,
            index,
            13f.unaryMinus(),
            elevation,
            color,
            isSolid,
            alpha,
            tilePadding,
            Modifier.fillMaxSize(),
        )
    }
}

@Composable
internal fun offerTile(
    offerTileState: OfferTileState,
    offerUnlockedCardState: DailyRewardOfferPreviews,
    tileType: TileType,
    modifier: Modifier,
    backgroundHighlightRes: Int,
) {
    val offerTileBackgroundHighlightRes = R.drawable.offer_tile_background_highlight
    // The gradient comes from offerTileState.backgroundColors and is clipped to 12 dp rounded
    // corners, underneath the highlight picture.
    Box(
        modifier =
            modifier
                .background(
                    Brush.verticalGradient(offerTileState.backgroundColors),
                    RoundedCornerShape(12.dp),
                )
                .automationId("game_tile", false),
        contentAlignment = Alignment.Center,
    ) {
        // Crop scales the highlight to cover the whole tile, cutting off whatever overflows.
        Image(
            painter = painterResource(offerTileBackgroundHighlightRes),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )

        // spacedBy with 0 dp packs the children with no gap and centres the group vertically;
        // children align to the end edge.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.End,
        ) {
            // The card exists only for an OfferPreview; it fades in over 500 ms when tileType
            // becomes EnlargedWithOffer and leaves with AnimatedVisibility's default exit.
            if (offerUnlockedCardState is OfferPreview) {
                AnimatedVisibility(
                    visible = tileType == TileType.EnlargedWithOffer,
                    enter = fadeIn(animationSpec = tween(500)),
                ) {
                    UnlockedOfferCard(offerUnlockedCardState)
                }
            }

            ConstraintLayout(modifier = Modifier) {
                OfferTileContent(tileType, offerTileState)
            }
        }
    }
}
