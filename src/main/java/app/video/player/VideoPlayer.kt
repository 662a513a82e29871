/*
 * Shows a video preview slot that displays a titled image until the analytics state holder reports
 * a ready source, then plays its HLS stream in a muted, looping ExoPlayer. VideoPlayer collects
 * the holder's state and tracks on-screen visibility. A DisposableEffect builds the player when
 * the slot is visible and no player exists, and releases it otherwise, keeping it in remembered
 * state that is also handed to a lifecycle observer. PlayerView attaches that player to a media3
 * view and reports the first rendered frame back to the holder. createExoPlayer sets up track
 * selection, the cached media source and the playback flags.
 */
package app.video.player

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import app.ui.buttons.WatchVideoButton
import designsystem.LocalDesignTokens
import app.di3.VideoPreviewAdAnalyticsLocal
import images.TitledImage
import modifiers.onVisibilityChanged
import app.videoads.PlayerErrorListener
import app.videoads.PlayerEventListener
import app.videoads.VideoAdArgs
import videoads.VideoAdState
import app.videoads.VideoPreviewAdAnalyticsStateHolder
import videoads.VideoSource

@Composable fun VideoPlayer(videoId: String, videoUrl: String, title: String, subtitle: String, modifier: Modifier = Modifier, onWatchVideoButtonClick: () -> Unit, ) {
    // Rebuilt on every recomposition, but only read inside the remember block below, so only the
    // args from a videoId or videoUrl change reach the holder.
    val args = VideoAdArgs(videoId, videoUrl)
    val scope = rememberCoroutineScope()
    val stateHolderFactory = VideoPreviewAdAnalyticsLocal.current
    // Created once per composition entry and rebuilt whenever videoId or videoUrl changes.
    val stateHolder = remember(videoId, videoUrl) { stateHolderFactory().create(args, scope) }
    // Until the holder emits, the initial Empty value routes to the else branch, so only the title
    // image shows.
    val state by stateHolder.state.collectAsState(VideoSource.Empty)
    // Starts false, so no player is created until onVisibilityChanged first reports the slot as
    // visible.
    val isVisible = remember { mutableStateOf(false) }
    val player = remember { mutableStateOf<ExoPlayer?>(null) }
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    Box(modifier = modifier.fillMaxWidth().onVisibilityChanged { visible -> isVisible.value = visible }) {
        when (val current = state) {
            is VideoSource.Ready -> {
                // Keyed on visibility and lifecycle owner, so each change disposes the previous
                // run, removing its observer, and reruns the body with the new values.
                DisposableEffect(isVisible.value, lifecycleOwner) {
                    val exoPlayerLifecycleObserver = ExoPlayerLifecycleObserver(context, current, stateHolder, isVisible, player)
                    // A player is built only when the slot is visible and none exists yet.
                    if (isVisible.value && player.value == null) {
                        player.value = createExoPlayer(context, current.videoUrl, HlsMediaSource.Factory(stateHolder.videoCache.dataSourceFactory), stateHolder.playerListener)
                    } else {
                        stateHolder.onPlayerReleased()
                        player.value?.removeListener(stateHolder.playerListener)
                        player.value?.release()
                        player.value = null
                    }
                    lifecycleOwner.lifecycle.addObserver(exoPlayerLifecycleObserver)
                    onDispose {
                        lifecycleOwner.lifecycle.removeObserver(exoPlayerLifecycleObserver)
                    }
                }
                // Calls the composable overload defined in this file, and only while a player
                // exists.
                player.value?.let { exoPlayer -> PlayerView(modifier = Modifier, player = exoPlayer, abTestGroups = current.abTestGroups, stateHolder = stateHolder) }
                // Drawn after the player inside the Box, so the title sits on top of the video
                // unless the ad state is an error.
                if (current.adState !is VideoAdState.Error) {
                    showTitleSubtitle(title, subtitle)
                }
                val buttonText = current.buttonText
                // Null and empty text both hide the button.
                if (!buttonText.isNullOrEmpty()) {
                    WatchVideoButton(modifier = Modifier.wrapContentSize(Alignment.CenterEnd).padding(end = 16.dp, bottom = 16.dp).align(Alignment.BottomEnd), text = buttonText, onClick = { onWatchVideoButtonClick() })
                }
            }
            else -> {
                showTitleSubtitle(title, subtitle)
            }
        }
    }
}

@Composable fun BoxScope.showTitleSubtitle(title: String, subtitle: String) {
    TitledImage(modifier = Modifier.fillMaxWidth(), title = title, subtitle = subtitle, contentScale = ContentScale.Crop, placeholder = {})
}

@Composable fun PlayerView(modifier: Modifier, player: ExoPlayer, abTestGroups: List<*>, stateHolder: VideoPreviewAdAnalyticsStateHolder, playerView: PlayerView = PlayerView(LocalContext.current)) {
    // Forwards the first-frame event to the holder together with the player, the view and the test
    // groups.
    val listener = PlayerEventListener(onRenderedFirstFrame = { stateHolder.onRenderedFirstFrame(player, playerView, abTestGroups) }, stateHolder)
    // The factory runs once, attaching the player and the listener to the view. onRelease only
    // removes the listener, because releasing the player is left to VideoPlayer.
    AndroidView(
        factory = {
            playerView.player = player
            player.addListener(listener)
            playerView
        },
        modifier = modifier.fillMaxWidth().background(LocalDesignTokens.current.colors.background, RectangleShape),
        onRelease = { player.removeListener(listener) },
    )
}

/**
 * Returns a player that is already prepared and starts playing as soon as it is ready.
 */
fun createExoPlayer(context: Context, videoUrl: String, hlsMediaSource: HlsMediaSource.Factory, playerListener: PlayerErrorListener): ExoPlayer {
    // Adaptive selection lets the selector switch between the stream's variant tracks.
    val trackSelector = DefaultTrackSelector(context, AdaptiveTrackSelection.Factory())
    // The flags are set on a builder copied from the current parameters and only take effect once
    // setParameters receives the built result.
    val parametersBuilder = trackSelector.parameters.buildUpon()
    parametersBuilder.P = true
    parametersBuilder.F = true
    parametersBuilder.j()
    trackSelector.setParameters(parametersBuilder.build())
    val exoPlayer = ExoPlayer.Builder(context).setTrackSelector(trackSelector).build()
    // The factory passed in from VideoPlayer reads through the holder's video cache.
    exoPlayer.setMediaSource(hlsMediaSource.createMediaSource(MediaItem.fromUri(videoUrl)))
    exoPlayer.prepare()
    // This same listener is removed in VideoPlayer before release.
    exoPlayer.addListener(playerListener)
    // Loops the clip with no sound, and autoplay begins once preparation completes.
    exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
    exoPlayer.volume = 0f
    exoPlayer.playWhenReady = true
    return exoPlayer
}
