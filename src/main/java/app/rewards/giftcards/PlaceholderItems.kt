/*
 * Draws a gift card image from a URL inside a rounded, tonally elevated Material3 card, and the
 * gift card placeholder drawable stands in while the image loads and when it fails.
 */
package app.rewards.giftcards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Surface
import app.brandimage.NetworkImageWithFallback
import com.lanlevan.lanlevan.DrawableResourceIds

/**
 * wrapContentSize is appended to the caller's modifier, so the card shrinks to the image's size
 * within whatever bounds the caller sets; contentScale defaults to Fit.
 */
@Composable
fun PlaceholderItem(
    modifier: Modifier,
    url: String,
    tonalElevation: Dp,
    contentScale: ContentScale = ContentScale.Fit,
) {
    // The card surface is Material3's Surface (shape, tonal elevation).
    Surface(
        modifier = modifier.wrapContentSize(),
        tonalElevation = tonalElevation,
        shape = RoundedCornerShape(12.dp),
    ) {
        // The placeholder and onError lambdas come from PlaceholderComposables and draw the same
        // drawable as errorImageRes, so the loading and failure states look alike.
        NetworkImageWithFallback(
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = true,
                onClick = {},
            ),
            url = url,
            contentScale = contentScale,
            // The fallback drawable shows on failure (errorImageRes / onError), the
            // loading content while loading (placeholder).
            errorImageRes = DrawableResourceIds.gift_card_placeholder,
            placeholder = PlaceholderComposables.placeholderContentLambda,
            onError = PlaceholderComposables.placeholderPreviewLambda,
        )
    }
}
