/*
 * Draws a rounded sticker holding an optional icon and text, in regular, themed and alternate
 * dimension sets. Each of the three wrapper functions switches on the StickerColors2 subtype,
 * picks the matching TextStyles paddings, corner radius, text style, spacing and icon size, and
 * delegates to renderImageContent. That function builds the background, applies padding, and lays
 * out an icon and text row whose color and text style come from composition locals. Solid colors
 * fill with one flat color. Promo colors paint a linear gradient and also run a
 * StickerGradientDrawer behind the content. The wrappers pass a null painter for promo colors, so
 * gradient stickers never show an icon.
 */
package app.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import designtokens.LocalDesignTokens
import designtokens.StickerColors2
import modifiers.applyModifierOnCondition

/**
 * Regular-sized sticker. Unlike the other two wrappers, modifier has no default here and must be
 * supplied.
 */
@Composable
fun renderImageState(
    text: String,
    modifier: Modifier,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    colors: StickerColors2,
    painter: Painter? = null,
    visible: Boolean = true,
) {
    // Solid stickers keep the caller's painter. Promo stickers pass null instead, so any icon is
    // dropped, and they use the gradient-specific horizontal padding and text style.
    when (colors) {
        is StickerColors2.SolidColors -> renderImageContent(
            modifier = modifier,
            text = text,
            overflow = overflow,
            maxLines = maxLines,
            painter = painter,
            visible = visible,
            verticalPadding = TextStyles.regularVerticalPadding,
            horizontalPadding = TextStyles.regularHorizontalPadding,
            textStyle = TextStyles.regularTextStyle,
            cornerRadius = TextStyles.regularCornerRadius,
            colors = colors,
            spacing = TextStyles.regularSpacing,
            iconSize = TextStyles.regularIconSize,
            iconOnlyPadding = TextStyles.regularIconOnlyPadding
        )

        is StickerColors2.PromoColors -> renderImageContent(
            modifier = modifier,
            text = text,
            overflow = overflow,
            maxLines = maxLines,
            painter = null,
            visible = visible,
            verticalPadding = TextStyles.regularVerticalPadding,
            horizontalPadding = TextStyles.regularGradientHorizontalPadding,
            textStyle = TextStyles.regularGradientTextStyle,
            cornerRadius = TextStyles.regularCornerRadius,
            colors = colors,
            spacing = TextStyles.regularSpacing,
            iconSize = TextStyles.regularIconSize,
            iconOnlyPadding = TextStyles.regularIconOnlyPadding
        )
    }
}

/**
 * Shared layout for every sticker variant. text is nullable here, but the wrappers in this file
 * always pass a non-null String. So the icon-only layout is reached only when this is called
 * directly with null text and a painter.
 */
@Composable
fun renderImageContent(
    modifier: Modifier,
    text: String?,
    overflow: TextOverflow,
    maxLines: Int,
    painter: Painter?,
    visible: Boolean,
    verticalPadding: Dp,
    horizontalPadding: Dp,
    textStyle: TextStyle,
    cornerRadius: Dp,
    colors: StickerColors2,
    spacing: Dp,
    iconSize: Float,
    iconOnlyPadding: Dp,
) {
    // True only when there is a painter and no text. With both null, the Box still gets the text
    // paddings around an empty row.
    val iconOnly = text == null && painter != null

    // The background comes before the padding in the modifier chain below, so the fill and
    // gradient cover the padded area and not just the content.
    val backgroundModifier = when (colors) {
        is StickerColors2.SolidColors -> Modifier.background(
            colors.backgroundColor,
            RoundedCornerShape(cornerRadius)
        )

        is StickerColors2.PromoColors -> Modifier
            .background(
                Brush.linearGradient(colors.gradientColors),
                RoundedCornerShape(cornerRadius)
            )
            .drawWithCache {
                // This is built inside drawWithCache, so the drawer is rebuilt only when the draw
                // size or state read in this block changes, not on every frame.
                val drawGradient = StickerGradientDrawer(cornerRadius, colors)
                // onDrawBehind runs the drawer before the content is drawn. It therefore lands on
                // top of the linearGradient background and underneath the icon and text.
                onDrawBehind { drawGradient(this) }
            }
    }

    // Icon-only stickers get uniform padding, all others horizontal and vertical padding.
    val stickerModifier = modifier
        .then(backgroundModifier)
        .applyModifierOnCondition(iconOnly) { padding(iconOnlyPadding) }
        .applyModifierOnCondition(!iconOnly) {
            padding(horizontal = horizontalPadding, vertical = verticalPadding)
        }

    // contentAlignment centres the row when the caller's modifier makes the sticker larger than
    // its content.
    Box(
        modifier = stickerModifier,
        contentAlignment = Alignment.Center
    ) {
        // Density is needed to turn the icon size, given in sp, into dp, so the icon scales with
        // the user's font scale. For example, iconSize 16f at font scale 1.5 gives a 24.dp box.
        val density = LocalDensity.current
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Providing the content color and text style here lets Icon and Text below pick them
            // up without explicit color or style arguments.
            CompositionLocalProvider(
                LocalContentColor provides colors.contentColor,
                LocalTextStyle provides textStyle
            ) {
                if (painter != null) {
                    Box(
                        modifier = Modifier.size(with(density) { iconSize.sp.toDp() }),
                        contentAlignment = Alignment.Center
                    ) {
                        // When visible, the icon is tinted with the content color at the current
                        // content alpha. Otherwise Color.Unspecified makes Material's Icon apply
                        // no tint, so the painter draws in its own colors.
                        val tint = if (visible) {
                            LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
                        } else {
                            Color.Unspecified
                        }
                        Icon(painter, null, tint = tint)
                    }
                    // The spacer is added only when both an icon and text are present, so a single
                    // element carries no trailing gap.
                    if (text != null) {
                        Spacer(Modifier.size(spacing))
                    }
                }

                // Text takes its style from LocalTextStyle and its color from LocalContentColor,
                // both provided above.
                if (text != null) {
                    Text(
                        text = text,
                        overflow = overflow,
                        maxLines = maxLines
                    )
                }
            }
        }
    }
}

/**
 * Themed-size sticker. When no colors are given, it takes the primary sticker colors from the
 * current design tokens, and modifier defaults to an empty Modifier.
 */
@Composable
fun renderThemedImageState(
    text: String,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    colors: StickerColors2 = LocalDesignTokens.current.stickers.primary.colors,
    painter: Painter? = null,
    visible: Boolean = true
) {
    // This is the same solid-or-promo mapping as the regular variant, but it uses the themed
    // dimensions. Promo colors again discard the painter.
    when (colors) {
        is StickerColors2.SolidColors -> renderImageContent(
            modifier = modifier,
            text = text,
            overflow = overflow,
            maxLines = maxLines,
            painter = painter,
            visible = visible,
            verticalPadding = TextStyles.themedVerticalPadding,
            horizontalPadding = TextStyles.themedHorizontalPadding,
            textStyle = TextStyles.themedTextStyle,
            cornerRadius = TextStyles.themedCornerRadius,
            colors = colors,
            spacing = TextStyles.themedSpacing,
            iconSize = TextStyles.themedIconSize,
            iconOnlyPadding = TextStyles.themedIconOnlyPadding
        )

        is StickerColors2.PromoColors -> renderImageContent(
            modifier = modifier,
            text = text,
            overflow = overflow,
            maxLines = maxLines,
            painter = null,
            visible = visible,
            verticalPadding = TextStyles.themedVerticalPadding,
            horizontalPadding = TextStyles.themedGradientHorizontalPadding,
            textStyle = TextStyles.themedGradientTextStyle,
            cornerRadius = TextStyles.themedCornerRadius,
            colors = colors,
            spacing = TextStyles.themedSpacing,
            iconSize = TextStyles.themedIconSize,
            iconOnlyPadding = TextStyles.themedIconOnlyPadding
        )
    }
}

/**
 * Alternate-size sticker. As with the regular variant, colors must be passed explicitly.
 */
@Composable
fun renderImageStateAlternate(
    text: String,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    colors: StickerColors2,
    painter: Painter? = null,
    visible: Boolean = true
) {
    // Solid colors keep the painter, while promo colors drop it and use the alternate gradient
    // padding and text style. All other dimensions are shared between the two branches.
    when (colors) {
        is StickerColors2.SolidColors -> renderImageContent(
            modifier = modifier,
            text = text,
            overflow = overflow,
            maxLines = maxLines,
            painter = painter,
            visible = visible,
            verticalPadding = TextStyles.alternateVerticalPadding,
            horizontalPadding = TextStyles.alternateHorizontalPadding,
            textStyle = TextStyles.alternateTextStyle,
            cornerRadius = TextStyles.alternateCornerRadius,
            colors = colors,
            spacing = TextStyles.alternateSpacing,
            iconSize = TextStyles.alternateIconSize,
            iconOnlyPadding = TextStyles.alternateIconOnlyPadding
        )

        is StickerColors2.PromoColors -> renderImageContent(
            modifier = modifier,
            text = text,
            overflow = overflow,
            maxLines = maxLines,
            painter = null,
            visible = visible,
            verticalPadding = TextStyles.alternateVerticalPadding,
            horizontalPadding = TextStyles.alternateGradientHorizontalPadding,
            textStyle = TextStyles.alternateGradientTextStyle,
            cornerRadius = TextStyles.alternateCornerRadius,
            colors = colors,
            spacing = TextStyles.alternateSpacing,
            iconSize = TextStyles.alternateIconSize,
            iconOnlyPadding = TextStyles.alternateIconOnlyPadding
        )
    }
}
