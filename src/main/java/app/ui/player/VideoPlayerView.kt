/*
 * Embeds a media PlayerView in Compose. Tap handling depends on autoPlay. The view is created
 * through ActionLambda kind 0, which attaches the ExoPlayer and then runs the caller's factory
 * callback on the new view. The caller's update callback, a no-op by default, runs on later
 * recompositions.
 */
package app.ui.player

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.viewinterop.NoOpUpdate
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import tags.withTestTag

@Composable
fun VideoPlayerView(
    modifier: Modifier,
    player: ExoPlayer,
    autoPlay: Boolean,
    factory: PlayerView.() -> Unit,
    update: PlayerView.() -> Unit = NoOpUpdate,
) {
    // Tapping the view toggles playback when autoPlay is set
    val wrappedModifier = modifier.pointerInput(autoPlay, VideoPlayerCollector(autoPlay, player))
    // The factory runs once when the view is created, while update can run again when the
    // composition changes. The view carries the "video_player_view" test tag.
    AndroidView(
        factory = ActionLambda(0, player, factory) as (Context) -> PlayerView,
        modifier = wrappedModifier.withTestTag("video_player_view", false),
        update = update,
    )
}
