/*
 * Leaves the hype video screen once the current playback state is Unavailable or Finished, by
 * running the pop-back-stack action; any other state does nothing.
 */
package app.offers3

import androidx.compose.runtime.State
import app.retailer.navigation.PopBackStackAction
import retailer2.HypeVideoPlaybackState

class HypeVideoFinishedCheck(
    private val onVideoFinished: PopBackStackAction,
    private val playbackState: State<HypeVideoPlaybackState>,
) {
  suspend operator fun invoke() {
    val state = playbackState.value
    if (
        state == HypeVideoPlaybackState.Unavailable ||
            state == HypeVideoPlaybackState.Finished
    ) {
      onVideoFinished()
    }
  }
}
