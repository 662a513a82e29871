/*
 * Shows a video card when showVideo is true, otherwise a points feed titled by title.
 */
package app.social.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.video.VideoCard

@Composable
fun FeedItemContent(onRetryClick: () -> Unit, showVideo: Boolean, onPlayClick: () -> Unit, onDismissClick: () -> Unit, title: String) {
    // The Unit key runs onRetryClick once on entering composition, not again on each
    // recomposition.
    LaunchedEffect(Unit) {
        onRetryClick()
    }
    if (showVideo) {
        VideoCard(showVideo, onPlayClick, onDismissClick)
    } else {
        PointsFeed(title, onPlayClick)
    }
}
