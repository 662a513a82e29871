/*
 * Ties ad playback and screen orientation to lifecycle events: start prepares and plays on the
 * given view, stop and destroy release the player, and a second pass over the same event sets
 * orientation on resume and stop when an activity exists.
 */
package callbacks

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import videoads.VideoAdState
import videoads.viewmodels.VideoAdPlayerViewModel

/**
 * uiState is the snapshot passed at construction, so resume uses the fullscreen flag it held then.
 */
class ViewLifecycleObserver(
    private val viewModel: VideoAdPlayerViewModel,
    private val view: View,
    private val activity: Activity?,
    private val uiState: VideoAdState,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                viewModel.prepareAndPlay(view)
            }
            Lifecycle.Event.ON_STOP -> {
                // The sound player is stopped, released and cleared in that order, so a later stop
                // finds null and skips it.
                viewModel.fetchSoundManager.currentPlayer?.let {
                    it.stop()
                    it.release()
                    viewModel.fetchSoundManager.currentPlayer = null
                }
                viewModel.releasePlayer()
            }
            Lifecycle.Event.ON_DESTROY -> {
                viewModel.releasePlayer()
            }
            else -> {}
        }
        activity?.let { activity ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    if (uiState.playerControllerState.isFullScreen) {
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    } else {
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                }
                // Stop ends in portrait whatever the fullscreen flag says, after the first pass
                // has already released the player.
                Lifecycle.Event.ON_STOP -> {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                else -> {}
            }
        }
    }
}
