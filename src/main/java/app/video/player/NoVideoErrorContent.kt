/*
 * Draws a no-video error image centered in the enclosing Box at 30% of the available width.
 */
package app.video.player

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.resources4.StringIds
import textresources.quantityStringResource
import videoresources.VideoDrawables

@Composable
fun BoxScope.NoVideoErrorContent() {
    val halfWidthModifier = Modifier.fillMaxWidth(0.3f)
    // The description for screen readers comes from a quantity string resolved with count 0.
    Image(
        painter = painterResource(VideoDrawables.ic_no_video_error),
        contentDescription = quantityStringResource(StringIds.no_video_error, 0),
        modifier = halfWidthModifier.align(Alignment.Center),
    )
}
