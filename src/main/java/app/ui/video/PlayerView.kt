package app.ui.video

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/**
 * Shows [player] in a media3 PlayerView; [onStart] and [onStop] run on the host lifecycle's start and stop while the
 * view is composed.
 */
@Composable
fun PlayerView(
    modifier: Modifier,
    player: ExoPlayer,
    useController: Boolean,
    onStart: () -> Unit,
    onStop: () -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The observer always calls the latest callbacks without being registered again on each
    // recomposition.
    val currentOnStart = rememberUpdatedState(onStart)
    val currentOnStop = rememberUpdatedState(onStop)
    // Keyed on the owner only: a new owner swaps the observer, but new callbacks don't restart it.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> currentOnStart.value()
                Lifecycle.Event.ON_STOP -> currentOnStop.value()
                else -> Unit
            }
        }
        // If the lifecycle has already started, adding the observer delivers ON_START at once.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // The factory runs once per view, so player and useController are read only when it is
    // created.
    AndroidView(
        factory = { context ->
            PlayerView(context).apply {
                this.useController = useController
                this.player = player
            }
        },
        modifier = modifier,
    )
}
