package com.lanlevan.lanlevan.auth.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import bindingutils.viewBinding
import busutils.registerSafely
import busutils.unregisterSafely
import coldstart.ColdStartVideoViewModel
import com.lanlevan.lanlevan.databinding.FragmentColdStartBinding
import com.lanlevan.lanlevan.hop.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import timerevents.StartColdStartTimerEvent
import videoplayer.ExoPlayerFragment
import videoplayer.VideoPlayerConfig
import videoplayer.VideoScreenConfig
import videostate.ColdStartVideoState

/**
 * Autoload is off and the back button is hidden; a track is reported after 3000 ms and scrubbing
 * has no minimum duration.
 */
class ColdStartVideoFragment :
    ExoPlayerFragment(
        VideoPlayerConfig(minScrubDurationMs = 0, reportTrackDelayMs = 3000, isAutoloadEnabled = false),
        VideoScreenConfig(showBackButton = false),
        false
    ) {

    private val binding by viewBinding(FragmentColdStartBinding::bind)
    private val viewModel by viewModel<ColdStartVideoViewModel>()

    private val playerViewLazy = lazy { binding.playerView }

    private var skipButton: ImageButton? = null
    private var timeBar: DefaultTimeBar? = null

    override fun onPlayPressed() {
        // Play is handed to the base class only when the view model allows it; otherwise the
        // rejection is reported instead of starting playback.
        if (viewModel.canPlay()) {
            super.onPlayPressed()
        } else {
            viewModel.onPlayRejected()
        }
    }

    /**
     * Function to initialize the exo player and load the media item.
     */
    override fun onPlayerAttached(exoPlayer: ExoPlayer) {
        super.onPlayerAttached(exoPlayer)
        // The media item always comes from the view model, replacing whatever the player held
        // before.
        exoPlayer.setMediaItem(viewModel.getMediaItem())
    }

    /**
     * Function to bind skip button and time bar
     */

    private fun bindViews(view: View) {
        skipButton = view.findViewById(R.id.fetch_exo_skip)
        timeBar = view.findViewById(R.id.exo_progress)
    }

    /**
     * Function to set the time bar touch listener
     */

    private fun setupProgressBarTouch() {
        // Consuming every touch and turning it into a click stops the time bar from scrubbing, so
        // the user cannot seek through the video.
        timeBar?.apply {
            setOnTouchListener { _, _ ->
                performClick()

                true
            }
        }
    }

    /**
     * Function to set the progress bar
     */

    private fun setProgressVisible(isVisible: Boolean) {
        binding.progressBar.visibility = if (isVisible) {
            binding.playerView.showController()
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Function to update the progress bar when loading changes
     */

    override fun onLoadingChanged() {
        // The spinner shows whenever loading changes while not playing, and showing it also brings
        // up the player controls.
        setProgressVisible(!isPlaying)
        viewModel.onLoadingChanged(isPlaying)
    }

    /**
     * Function to set on back press listener
     */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // The callback is tied to the view lifecycle, so it is removed with the view; while
        // present it takes over the back press instead of the default handling.
        activity?.onBackPressedDispatcher?.let { dispatcher ->
            dispatcher.addCallback(viewLifecycleOwner) {
                viewModel.onBackPressed()
            }
        }

        return inflater.inflate(R.layout.fragment_cold_start, container, false)
    }

    /**
     * Function to set isPlaying
     */

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        viewModel.onIsPlayingChanged(isPlaying)
    }

    /**
     * Function to unregister from the event bus
     */

    override fun onPause() {
        super.onPause()
        // Registration is paired with onResume, so bus events such as the timer start reach this
        // fragment only while it is resumed.
        EventBus.getDefault().unregisterSafely(this)
    }

    /**
     * Function to register to the event bus
     */

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().registerSafely(this)
    }

    /**
     * Function to start timer event
     */

    @Subscribe
    fun onStartColdStartTimerEvent(event: StartColdStartTimerEvent) {
        viewModel.startColdStartTimer(event.timerDuration)
    }

    /**
     * Function to notify the view model that the screen stopped
     */

    override fun onStop() {
        super.onStop()
        viewModel.onScreenStopped()
        // The stop is reported on every onStop, including when the app goes to the background.
        viewModel.reportStopped()
    }

    /**
     * Function to set up the views when view is created
     */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews(view)
        setupSkipButton()
        setupProgressBarTouch()
        viewModel.initialize()

        // Collection runs only while the view is at least STARTED and restarts on each return, so
        // a Play state is not acted on while the screen is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops work for an older state when a newer one arrives; Idle and
                // every state other than Play leave the player untouched.
                viewModel.getVideoStates().collectLatest { coldStartVideo ->
                    if (coldStartVideo != ColdStartVideoState.Idle) {
                        if (coldStartVideo == ColdStartVideoState.Play) {
                            player?.play()
                            // This reads the fragment's isPlaying right after play(), which may
                            // still be false until the player reports the change.
                            viewModel.updatePlayingState(isPlaying)
                            viewModel.onVideoResumed()
                        }
                    }
                }
            }
        }
    }

    override fun onVideoStopped() {
        super.onVideoStopped()
        setProgressVisible(false)
    }

    /**
     * Function to create exo player
     */

    override fun createPlayer(context: Context): ExoPlayer = viewModel.getExoPlayer()

    /**
     * Function to get player view
     */

    override fun getPlayerView(): Lazy<PlayerView> = playerViewLazy

    /**
     * Function to set exo-player skip button
     */

    private fun setupSkipButton() {
        skipButton?.apply {
            setOnClickListener { viewModel.onSkipClicked() }
        }
    }

    /**
     * Function to handle the end of video playback
     */

    override fun onPlaybackEnded() {
        viewModel.onPlaybackEnded()
    }

    /**
     * Function to handle player errors.
     */

    override fun onPlayerError(error: PlaybackException) {
        viewModel.onPlayerError(error)
    }

    companion object
}
