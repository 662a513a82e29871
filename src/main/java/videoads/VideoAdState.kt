/*
 * Groups the player, which may be null, with its playback, controller, properties and
 * offer-animation states into one data-class value.
 */
package videoads

import androidx.media3.exoplayer.ExoPlayer
import com.lanlevan.lanlevan.videoads.states.PlayerPropertiesState

public data class VideoAdState(
    val player: ExoPlayer?,
    val videoPlaybackState: VideoAdsUiState,
    val playerControllerState: PlaybackState,
    val playerPropertiesState: PlayerPropertiesState,
    val videoAdsAnimationState: OfferState,
)
