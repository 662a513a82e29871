package playback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import videoads.viewmodels.VideoAdPlayerViewModel

/**
 * The video ad player's progress tick, run by the view model's scheduler: reads the player's position and duration on
 * the main thread (the player's thread) into the view model's playback state. [kind] is the task kind the scheduler
 * passes (2 = playback progress).
 */
class PlaybackProgressTask(private val viewModel: VideoAdPlayerViewModel, private val kind: Int) : Runnable {
    override fun run() {
        // run may be called from any thread. The update always runs on Main, and each tick
        // launches a new coroutine that ends with the view model's scope.
        viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.updatePlaybackProgress() }
    }
}
