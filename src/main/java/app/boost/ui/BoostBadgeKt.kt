/*
 * Builds circular brand badges that show a boost tier. BoostBadge first composes and measures its
 * chip, because the tier icon's size is a fraction of the chip's measured width. It then composes
 * the icon and passes both to IconPlacementLayout, which lays them out in a square the size of the
 * chip. BoostBrandCard stacks such a badge, wrapped in ImpressionView, above an optional point
 * label. BoostTierBanner rings a brand image with a token stroke for NONE and a tier gradient
 * border otherwise.
 */
package app.boost.ui

import androidx.compose.foundation.Indication
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import app.boost3.BoostTier
import app.brandimage.CircleBrandImage
import app.pointicon.PointIcon
import app.resources.Drawables
import com.lanlevan.lanlevan.DrawableResourceIds
import designtokens.DesignTokensHolder
import impressions.ImpressionEvent
import impressions2.ImpressionView
import lists.CarouselListState
import styles.LocalStyles

@Composable
internal fun BoostBadge(
    text: String?,
    contentDescription: String?,
    boostTier: BoostTier,
    modifier: Modifier?,
    image: Int = Drawables.no_image,
    size: Dp = 8.dp,
    badgeCount: Int? = DrawableResourceIds.ic_app_icon,
    indication: Indication? = rememberRipple(),
    highlighted: Boolean = false,
    onClick: () -> Unit = NoOpAction,
) {
    // Subcomposition lets the icon slot be composed only after the chip's width is known; each
    // slot needs its own key within one measure pass.
    SubcomposeLayout { constraints ->
        val imageChip = subcompose("image_slot") {
            // The chip slot must emit exactly one layout node, since single() throws on zero or
            // several; it is measured with the incoming constraints unchanged.
            BoostChip(
                size = size,
                width = image,
                modifier = modifier,
                indication = indication,
                count = badgeCount,
                primaryText = text,
                secondaryText = contentDescription,
                onClick = onClick,
                boostType = boostTier,
                highlighted = highlighted,
            )()
        }.single().measure(constraints)

        val imageChipSize = imageChip.width

        // Icon size scales with the chip width in dp: a 104 dp chip gives 24, 28 or 32 dp for
        // BOOST, SUPER and MAX, a 52 dp chip half of each, and NONE gets 0.
        val iconSize = when(boostTier) {
            BoostTier.NONE -> 0.dp
            BoostTier.BOOST -> imageChipSize.toDp() * 24 / 104
            BoostTier.SUPER -> imageChipSize.toDp() * 28 / 104
            BoostTier.MAX -> imageChipSize.toDp() * 32 / 104
        }

        // firstOrNull lets the icon slot emit nothing, in which case icon is null and only the
        // chip is placed.
        val icon = subcompose("icon_slot") {
            BoostIcon(boostType = boostTier, iconSize = iconSize)()
        }.firstOrNull()?.measure(constraints)

        // Horizontal inset in pixels, not dp, that pulls the icon in from the right edge; larger
        // tiers use larger icons and smaller insets.
        val iconPlacement = when(boostTier) {
            BoostTier.NONE -> 0
            BoostTier.BOOST -> 6
            BoostTier.SUPER -> 3
            BoostTier.MAX -> 0
        }

        // The layout is square, with the chip's width used for both sides, and the icon's bottom
        // edge is aligned to that width.
        layout(
            imageChipSize,
            imageChipSize,
            placementBlock = IconPlacementLayout(imageChipSize, iconPlacement, imageChip, icon)
        )
    }
}

@Composable
fun BoostBrandCard(
    brandId: String?,
    brandLogoUrl: String?,
    boostTier: BoostTier,
    pointValue: String?,
    brandImpressionEvent: ImpressionEvent,
    screenName: String?,
    itemDistanceToCarouselEdge: CarouselListState?,
    carousel: CarouselListState?,
    modifier: Modifier = Modifier,
    logoPaddingModifier: Modifier = Modifier,
    boostTierPointModifier: Modifier = Modifier,
    alwaysShowPointValue: Boolean = false,
    spacing: Dp = 8.dp,
    textStyle: TextStyle = LocalStyles.current.typography.caption,
    highlighted: Boolean = false,
    onClick: () -> Unit
) {
    Column (
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ImpressionView(
            screenName = screenName,
            impressionEvent = brandImpressionEvent,
            sectionPosition = itemDistanceToCarouselEdge,
            carousel = carousel
        ) {
            // Only these parameters are forwarded, so image, size, badge count and indication keep
            // BoostBadge's defaults.
            BoostBadge(
                modifier = logoPaddingModifier,
                text = brandId,
                contentDescription = brandLogoUrl,
                boostTier = boostTier,
                highlighted = highlighted,
                onClick = onClick
            )
        }

        // The label shows when forced or when pointValue has non-blank text; a forced label with a
        // null value shows an empty string.
        if (alwaysShowPointValue || !pointValue.isNullOrBlank()) {
            PointIcon(
                points = pointValue ?: "",
                modifier = boostTierPointModifier,
                textAlign = TextAlign.Center,
                style = textStyle
            )
        }
    }
}

@Composable
private fun BoostTierBanner(
    brandId: String?,
    brandLogoUrl: String?,
    boostTier: BoostTier,
    modifier: Modifier,
    image: Int,
    size: Dp,
    badgeCount: Int?,
    indication: Indication?,
) {
    // NONE draws only the token ring with no gradient border.
    if(boostTier == BoostTier.NONE) {
        CircleBrandImage(
            brandId = brandId,
            brandLogoUrl = brandLogoUrl,
            modifier = modifier,
            ringColor = DesignTokensHolder.designTokensLazy.current.stroke.primary,
            image = image,
            size = size,
            badgeCount = badgeCount,
            indication = indication
        )
    } else {
        // Each tier maps to a two-stop gradient from its start colour to its end colour.
        val colorStops = when(boostTier) {
            BoostTier.NONE -> arrayOf(
                0f to Color.Transparent,
                1f to Color.Transparent
            )
            BoostTier.BOOST -> arrayOf(
                0f to BonesLocals.current.boostColors.boostStart,
                1f to BonesLocals.current.boostColors.boostEnd
            )
            BoostTier.SUPER -> arrayOf(
                0f to BonesLocals.current.boostColors.superStart,
                1f to BonesLocals.current.boostColors.superEnd
            )
            BoostTier.MAX -> arrayOf(
                0f to BonesLocals.current.boostColors.maxStart,
                1f to BonesLocals.current.boostColors.maxEnd
            )
        }
        // An infinite endX makes the gradient span the full width of the area it is drawn in.
        val brush = Brush.horizontalGradient(*colorStops, endX = Float.POSITIVE_INFINITY)

        // MAX gets a 4 dp border and the others 2 dp; the ring is set 2 dp wider than the border,
        // so 6 dp or 4 dp.
        val strokeWidth = if(boostTier == BoostTier.MAX) 4.dp else 2.dp

        CircleBrandImage(
            brandId = brandId,
            brandLogoUrl = brandLogoUrl,
            modifier = modifier.border(strokeWidth, brush, CircleShape),
            ringColor = DesignTokensHolder.designTokensLazy.current.stroke.primary,
            ringWidth = strokeWidth + 2.dp,
            image = image,
            size = size,
            badgeCount = badgeCount
        )
    }
}
