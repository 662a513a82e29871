/*
 * Renders a thumbnail from a background image URL and a foreground image URL. ThumbnailContent
 * shows a shimmer placeholder when both URLs are blank, and otherwise shows the layered
 * ThumbnailWithPlay. That view stacks three layers in a top-start Box: the background image, a
 * play icon framed in the accent color, and a clipped 56dp foreground image. Each network image
 * falls back to its own state composable.
 */
package app.social.reactions

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.R
import designtokens.LocalDesignTokens
import images.NetworkImageWithFallback
import app.ui.components.ShimmerTransition

/**
 * The placeholder is 148dp wide and thumbnailSize (56dp) tall, so it is much wider than the square
 * thumbnail.
 */
private val placeholderWidth = 148.dp
private val imageHeight = 64.dp
private val thumbnailSize = 56.dp
private val cornerRadius = 9.33.dp
private val innerPadding = 12.dp

@Composable
internal fun ThumbnailPlaceholder() {
    ShimmerTransition(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(cornerRadius))
            .width(placeholderWidth)
            .height(thumbnailSize)
    )
}

@Composable
private fun ThumbnailWithPlay(
    backgroundImageUrl: String,
    foregroundImageUrl: String,
    modifier: Modifier
) {
    val hasError by rememberSaveable { mutableStateOf(false) }
    val isLoading by rememberSaveable { mutableStateOf(false) }
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        NetworkImageWithFallback(
            modifier = Modifier.height(thumbnailSize).align(Alignment.Center),
            imageUrl = backgroundImageUrl,
            placeholder = {
                BackgroundImageState(
                    isLoading = isLoading,
                    hasError = hasError
                )
            }
        )
        // The foreground image and its fallback share this modifier, so both fill the same
        // centered 56dp rounded square.
        val clippedModifier = Modifier.size(thumbnailSize)
            .align(Alignment.Center)
            .clip(RoundedCornerShape(cornerRadius))

        // Framed play icon behind the foreground image while no error is reported
        if (!hasError) {
            // The icon is 64dp, larger than the 56dp foreground drawn after it. This leaves (64 -
            // 56) / 2 = 4dp of its 12dp accent border visible around the foreground on each side.
            Image(
                modifier = Modifier.size(imageHeight)
                    .align(Alignment.Center)
                    .border(
                        innerPadding,
                        LocalDesignTokens.current.colors.accent,
                        RoundedCornerShape(innerPadding)
                    )
                    .clip(RoundedCornerShape(innerPadding)),
                painter = painterResource(R.drawable.ic_play_placeholder),
                colorFilter = ColorFilter.tint(LocalDesignTokens.current.colors.accent),
                contentDescription = null
            )
        }
        NetworkImageWithFallback(
            modifier = clippedModifier,
            imageUrl = foregroundImageUrl,
            placeholder = {
                ForegroundImageState(
                    modifier = clippedModifier,
                    isLoading = isLoading,
                    hasError = hasError
                )
            }
        )
    }
}

@Composable
internal fun ThumbnailContent(
    backgroundImageUrl: String,
    foregroundImageUrl: String,
    modifier: Modifier
) {
    // The placeholder is chosen only when both URLs are blank; whitespace-only strings count as
    // blank. If just one URL is blank, ThumbnailWithPlay still runs and receives that URL
    // unchanged. The placeholder branch does not use the caller's modifier.
    if (backgroundImageUrl.isBlank() && foregroundImageUrl.isBlank()) {
        ThumbnailPlaceholder()
    } else {
        ThumbnailWithPlay(
            backgroundImageUrl = backgroundImageUrl,
            foregroundImageUrl = foregroundImageUrl,
            modifier = modifier
        )
    }
}
