/*
 * Plays an intro video full screen with no controls and calls onPlaybackFinished when the status
 * becomes FourthStage or FifthStage. It also calls onPlaybackFinished when no player is given, so
 * the flow moves on without a video.
 */
package app.camera.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.media3.exoplayer.ExoPlayer
import app.bones2.BonesLocals
import app.scan.state.ScanStatus
import app.ui.video.PlayerView
import com.lanlevan.lanlevan.scan.fragments.ScanIntroVideoNavigationAction

@Composable
fun ScanIntroVideoScreen(
    player: ExoPlayer?,
    playBackState: ScanStatus,
    onPlaybackFinished: ScanIntroVideoNavigationAction
) {
    // Keyed on playBackState, so the check runs again on every status change. Finished (fourth stage) and error
    // (fifth stage) both count as finished.
    LaunchedEffect(playBackState) {
        if (playBackState is ScanStatus.FourthStage || playBackState is ScanStatus.FifthStage) {
            onPlaybackFinished()
        }
    }
    // With no player there is nothing to show. An effect keyed on Unit calls onPlaybackFinished
    // once, when this branch enters composition.
    if (player == null) {
        LaunchedEffect(Unit) {
            onPlaybackFinished()
        }
    } else {
        // Playback starts in onStart and pauses in onStop. This composable never releases the
        // player, so whoever created it owns its release.
        PlayerView(
            modifier = Modifier
                .fillMaxSize()
                .background(BonesLocals.current.colors.onSurface),
            player = player,
            useController = false,
            onStart = { player.play() },
            onStop = { player.pause() },
        )
    }
}
