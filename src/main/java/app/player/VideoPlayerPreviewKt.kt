/*
 * Shows a muted, auto-playing HLS video preview once the load state reports success, with a
 * spinner while loading and nothing for other states. The player follows the host lifecycle: each
 * ON_START builds a new ExoPlayer with an adaptive track selector and stores it in Compose state.
 * That triggers recomposition and attaches the player to a PlayerView. On ON_STOP, or when the
 * effect is disposed, the player is released and the state is cleared, which removes the view from
 * composition.
 */
package app.player

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.d
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import app.bones2.BonesLocals
import videoads.VideoLoadState

@Composable
private fun ExoPlayerPreview(
    videoUrl: String,
    tracks: Int,
    modifiedScore: Int,
    modifier: Modifier,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current

    // Null until the first ON_START and again after each ON_STOP or dispose; each assignment from
    // the observer recomposes and adds or removes the player view.
    var exoPlayer by remember { mutableStateOf<ExoPlayer?>(null) }

    exoPlayer?.let { player ->
        AndroidView(
            factory = {
                PlayerView(context).apply {
                    e()
                    useController = false
                    resizeMode = 3
                    keepContentOnPlayerReset = true
                    this.player = player
                    // disable subtitles
                    subtitleView?.visibility = View.GONE
                }
            },
            modifier =
                modifier
                    .d(1f)
                    .background(
                        color = BonesLocals.bonesColors.palette.mediaBackground,
                        shape = RectangleShape,
                    ),
        )
    }

    // Update exoplayer based on lifecycle.
    DisposableEffect(lifecycleOwner) {
        // Built once per effect run and shared by every player created on later ON_START events,
        // so the parameters set here apply to all of them.
        val adaptiveTrackSelector =
            DefaultTrackSelector(
                context,
                AdaptiveTrackSelection.Factory(),
            )
        // The adjusted builder is set on the selector through setParameters
        val builder =
            adaptiveTrackSelector.parameters!!
                .buildUpon()
        builder.P = true
        builder.F = true
        builder.j()
        adaptiveTrackSelector.setParameters(builder.build())

        val observer =
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_START) {
                    // The previous value is not released here; this relies on ON_STOP having
                    // released and cleared it first.
                    exoPlayer =
                        ExoPlayer
                            .Builder(context)
                            .setTrackSelector(adaptiveTrackSelector)
                            .build()
                            .apply {
                                val mediaSource =
                                    HlsMediaSource
                                        .Factory(
                                            DefaultHttpDataSource.Factory(),
                                        ).createMediaSource(MediaItem.fromUri(videoUrl))
                                setMediaSource(mediaSource)
                                prepare()
                                d0(tracks)
                                b(modifiedScore)
                                // Volume 0 keeps the preview silent, and playWhenReady starts
                                // playback as soon as preparation completes.
                                volume = 0f
                                playWhenReady = true
                            }
                } else if (event == Lifecycle.Event.ON_STOP) {
                    exoPlayer?.release()
                    exoPlayer = null
                }
            }

        // Adding an observer replays events up to the current state, so an already started host
        // gets ON_START at once and a player is created right away.
        lifecycleOwner.lifecycle.addObserver(observer)

        // Runs when the lifecycle owner changes or the composable leaves; the observer is removed
        // first so no later event can build a player after release.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            exoPlayer?.release()
            exoPlayer = null
        }
    }
}

@Composable
fun VideoPlayerPreview(
    videoPlayerPreviewState: VideoLoadState,
    modifier: Modifier,
    width: Int = 2,
    height: Int = 2,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Any state other than Loading or Success leaves the centered Box empty.
        when (videoPlayerPreviewState) {
            is VideoLoadState.Loading -> {
                // Show a progress indicator while loading
                CircularProgressIndicator(
                    color = BonesLocals.bonesColors.palette.progressIndicator,
                )
            }
            is VideoLoadState.Success -> {
                // Show the player once loaded
                ExoPlayerPreview(
                    videoPlayerPreviewState.videoUrl,
                    width,
                    height,
                    modifier,
                )
            }
            else -> Unit
        }
    }
}
