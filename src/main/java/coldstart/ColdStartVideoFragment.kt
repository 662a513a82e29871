package coldstart

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerView
import app.list.FetchVideoPlayerOptions
import app.list.FetchVideoViewOptions
import app.splash.viewmodel.ColdStartVideoViewModel
import com.lanlevan.lanlevan.R
import kotlinx.coroutines.launch
import playback.analytics.VideoViewOutcome
import splashstate.PlayerState2

/**
 * The video a fresh install sees over the splash. The player waits until the view model decides
 * to play it (Ready); a skip, the end of the video or a playback error all end it, and the view
 * model's skip event takes the splash on to the sign-in screen.
 */
class ColdStartVideoFragment :
    HiltBaseFragment(FetchVideoViewOptions(), FetchVideoPlayerOptions(false, 1), false) {

    val viewModel: ColdStartVideoViewModel by viewModels()

    /**
     * Lazy because requireView throws until onCreateView has returned a view.
     */
    override val playerView: Lazy<PlayerView> = lazy { requireView().requireViewById(R.id.player_view) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_cold_start, container, false)

    /** The view model owns the player, so it can read how much of the video is buffered. */
    override fun createPlayer(context: Context): ExoPlayer = viewModel.exoPlayer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<View>(R.id.fetch_exo_skip).setOnClickListener(SkipButtonClickListener(this))
        val timeBar = view.requireViewById<DefaultTimeBar>(R.id.exo_progress)
        timeBar.setOnTouchListener(TimeBarTouchListener(timeBar))

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on start, so a Ready state is seen again
            // on return and playback resumes if still allowed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    if (state == PlayerState2.Ready && viewModel.getShouldPlayVideo()) {
                        viewModel.exoPlayer.play()
                    }
                }
            }
        }
    }

    override fun onPlaybackEnded() {
        // The outcome is recorded before skipping, so it is set by the time the splash moves on.
        viewModel.coldStartVideoManager.setVideoStatus(VideoViewOutcome.COMPLETED)
        viewModel.skipColdStartVideo()
    }

    override fun onPlayerError(error: PlaybackException) {
        // The same order as a completed video, but recorded as a playback error.
        viewModel.coldStartVideoManager.setVideoStatus(VideoViewOutcome.PLAYBACK_ERROR)
        viewModel.skipColdStartVideo()
    }
}
