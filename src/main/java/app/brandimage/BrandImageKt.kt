/*
 * Draws a square, circle-clipped brand image loaded from a URL, with a border, optional click
 * handling, a shimmer while loading and a local drawable when loading fails. The outer Box sets
 * size, shape, border and clicks. NetworkImageWithFallback decides which of its three contents is
 * shown. A one-off effect reports that the image was shown.
 */
package app.brandimage

import androidx.compose.foundation.Image
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources.Drawables
import app.resources4.StringIds
import app.ui.components.DefaultShimmerList
import automation.automationId
import designtokens.DesignTokensHolder
import ui.strings.LocaleStrings

/**
 * The borderColor and errorContentDescription defaults are read from design tokens and locale
 * strings at composition time, so callers only pass them to override the theme or text. The
 * network image defaults to Crop scaling, and the error drawable always uses Fit.
 */
@Composable
fun CircleBrandImage(
    imageUrl: String,
    contentDescription: String,
    modifier: Modifier = Modifier,
    onClickLabel: String? = null,
    borderColor: Color = DesignTokensHolder.designTokensLazy.current.stroke.value,
    borderWidth: Dp = 1.dp,
    errorImageRes: Int = Drawables.no_image,
    padding: Dp = 8.dp,
    placeholderRes: Int? = Drawables.ic_dog,
    errorContentDescription: String = LocaleStrings.quantityStringResource(StringIds.error_brand_image_content_description),
    contentScale: ContentScale = ContentScale.Crop,
    interactionSource: MutableInteractionSource = remember {
        // The remember call keeps one interaction source across recompositions, so press and
        // ripple state survive redraws. A caller can pass its own source to observe presses.
        MutableInteractionSource()
    },
    indication: Indication? = rememberRipple(),
    onShown: () -> Unit = {},
    onClick: (() -> Unit)? = null,
) {
    // Modifier order matters here. aspectRatio(1f) with width checked first turns, for example, a
    // 48dp width into a 48dp height. Clipping before clickable keeps the ripple inside the circle.
    // The border is then drawn over the clipped content.
    Box(
        modifier = modifier
            .aspectRatio(1f, matchHeightConstraintsFirst = false)
            .clip(CircleShape)
            .then(
                if (onClick != null) {
                    // This branch runs only when onClick is non-null. Otherwise no click semantics
                    // or ripple are added, and onClickLabel, interactionSource and indication have
                    // no effect.
                    Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = indication,
                        enabled = true,
                        onClickLabel = onClickLabel,
                        role = null,
                        onClick = onClick
                    )
                } else Modifier
            )
            .border(borderWidth, borderColor, CircleShape)
            .automationId("circle_brand_image_card_id", false),
        contentAlignment = Alignment.Center
    ) {
        // Each content slot (image, shimmer and error box) is padded by borderWidth, so it sits
        // inside the border ring instead of under it.
        NetworkImageWithFallback(
            imageUrl = imageUrl,
            contentDescription = contentDescription,
            contentScale = contentScale,
            placeholderId = placeholderRes,
            loadingContent = {
                DefaultShimmerList(
                    modifier = Modifier
                        .padding(borderWidth)
                        .clip(CircleShape)
                        .fillMaxSize()
                )
            },
            modifier = Modifier
                .padding(borderWidth)
                .clip(CircleShape)
                .fillMaxSize()
                .automationId("circle_brand_image_network_image_id", false),
            errorContent = {
                Box(
                    modifier = Modifier
                        .padding(borderWidth)
                        .clip(CircleShape)
                        .fillMaxSize()
                        .background(
                            color = DesignTokensHolder.designTokensLazy.current.background.value,
                            shape = RectangleShape,
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Here padding comes after fillMaxSize, so the fallback drawable is inset by
                    // `padding` (8dp by default) from the circle's edge.
                    Image(
                        painter = painterResource(id = errorImageRes),
                        contentDescription = errorContentDescription,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(padding)
                            .automationId("circle_brand_image_error_id", false),
                        contentScale = ContentScale.Fit,
                    )
                }
            }
        )
        // Invoked once when the box content enters the composition
        LaunchedEffect(Unit) {
            // The Unit key means this does not run again on recomposition or when imageUrl
            // changes. It also runs whether the image loads or fails.
            onShown()
        }
    }
}
