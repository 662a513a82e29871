/*
 * Plays a topic's video in a Media3 player, with the bottom navigation hidden. The view model is
 * created from the navigation arguments' topic id and deep-link flag, and its state drives the
 * screen. A loading state shows a progress bar, a playing state loads the video URL into the
 * ExoPlayer that the base class hands in, and an error state shows its message. Base-class
 * playback callbacks either reveal the time bar and back button or leave the screen, and stopping
 * posts an analytics event. A saved player position is read back from the instance bundle and
 * applied only to the first video loaded.
 */
package com.lanlevan.lanlevan.support.sytarel.views.fragments

import analytics2.AnalyticsEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerView
import androidx.media3.ui.R
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lanlevan.lanlevan.LayoutResources
import com.lanlevan.lanlevan.ResourceIds
import com.lanlevan.lanlevan.databinding.FragmentDalnoVelPlayerBinding
import dagger.hilt.android.lifecycle.withCreationCallback
import app.diagnostics.fragmentViewBinding
import com.lanlevan.lanlevan.events.BottomNavOptions as BottomNavVisibility
import app.events4.FetchChangeDrawableWindowBoundsEvent
import kotlinx.coroutines.launch
import app.list.FetchVideoPlayerOptions
import app.list.FetchVideoViewOptions
import org.greenrobot.eventbus.EventBus
import app.dalnovel.HiltPlayerFragmentBase
import app.dalnovel.DalnoVelCloseClickListener
import app.dalnovel.DalnoVelOrientationClickListener
import app.dalnovel.DalnoVelPauseClickListener
import app.dalnovel.DalnoVelPlayClickListener
import app.dalnovel.DalnoVelPlayerFragmentArgs
import app.sytarel.DalnoVelPlayerViewModel
import app.sytarel.DalnoVelState

class DalnoVelPlayerFragment : HiltPlayerFragmentBase(
    FetchVideoViewOptions(1, 3000, 1),
    FetchVideoPlayerOptions(true, 1),
    true,
) {

    /**
     * Holds the navigation arguments; its topicId and isDeepLink are passed to the view model
     * factory below.
     */
    private val sharedViewModel: DalnoVelPlayerFragmentArgs by navArgs()

    /**
     * Built through a Hilt creation callback, so the factory receives the navigation arguments
     * when the view model is first created; later accesses reuse that instance.
     */
    private val viewModel by viewModels<DalnoVelPlayerViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<DalnoVelPlayerViewModel.Factory> { factory ->
                factory.create(
                    sharedViewModel.topicId,
                    sharedViewModel.isDeepLink
                )
            }
        }
    )

    private val binding by fragmentViewBinding(FragmentDalnoVelPlayerBinding::bind)

    /**
     * One Lazy is kept so playerView returns the same object every time. The player view is looked
     * up on first access, which must come after the view exists because binding reads the
     * fragment's view.
     */
    private val bindingLazy = lazy { binding.pvDalnoVelPlayer }

    // Player time bar and back/orientation/custom play and pause buttons.
    private var timeBar: DefaultTimeBar? = null
    private var backButton: ImageButton? = null
    private var rotateButton: ImageButton? = null
    internal var playButton: ImageButton? = null
    internal var pauseButton: ImageButton? = null

    public override val playerView: Lazy<PlayerView> get() = bindingLazy

    /**
     * Each control is updated only if its view was found in the layout.
     */
    override fun onPlaybackEnded() {
        with(timeBar) {
            this?.visibility = View.VISIBLE
        }
        with(backButton) {
            this?.visibility = View.VISIBLE
        }
    }

    override fun onPlaybackPaused() {
        // A pause closes this screen by popping it off the navigation back stack.
        findNavController().popBackStack()
    }

    override fun onStop() {
        // topicId is null unless the state is Playing, and progress and duration are null when
        // there is no player; all three are read before the base onStop runs.
        EventBus.getDefault().post(
            AnalyticsEvent(
                "video_guide_exited",
                mapOf(
                    "topicId" to (viewModel.state.value as? DalnoVelState.Playing)?.video?.topicId,
                    "progress" to exoPlayer?.currentPosition,
                    "duration" to exoPlayer?.duration
                )
            )
        )
        super.onStop()
    }

    override fun onBufferingStarted() {
        // The base handling runs first, then the time bar and back button are shown.
        super.onBufferingStarted()
        with(timeBar) {
            this?.visibility = View.VISIBLE
        }
        with(backButton) {
            this?.visibility = View.VISIBLE
        }
    }

    /**
     * Set only from the saved bundle in onViewCreated and cleared once the first video is loaded,
     * so onSaveInstanceState writes it only while it is still pending.
     */
    internal var playerPosition: Long? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Asks for the bottom navigation to be hidden before inflating; attachToRoot is false so
        // the fragment manager does the attaching.
        EventBus.getDefault()
            .post(FetchChangeDrawableWindowBoundsEvent(BottomNavVisibility.GONE))
        return inflater.inflate(LayoutResources.fragment_video_guide_player, container, false)
    }

    // Transient storage for restoring player state when creating/recreating Fragment.
    override fun onSaveInstanceState(outState: Bundle) {
        playerPosition?.let {
            outState.putLong("KEY_PLAYER_POSITION", it)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The time bar uses the Media3 id and the other controls use app ids; an id missing from
        // the layout leaves its field null.
        timeBar = view.findViewById(R.id.exo_progress)
        backButton = view.findViewById(ResourceIds.fetch_exo_back)
        rotateButton = view.findViewById(ResourceIds.fetch_exo_rotate)
        playButton = view.findViewById(ResourceIds.exo_play)
        pauseButton = view.findViewById(ResourceIds.exo_pause)
        // Each listener receives this fragment instance.
        backButton?.setOnClickListener(DalnoVelCloseClickListener(this))
        rotateButton?.setOnClickListener(DalnoVelOrientationClickListener(this))
        playButton?.setOnClickListener(DalnoVelPlayClickListener(this))
        pauseButton?.setOnClickListener(DalnoVelPauseClickListener(this))
        // Restore player state after save.
        savedInstanceState?.let {
            // Bundle.getLong returns 0 when the key is absent, so a recreation whose bundle holds
            // no stored position still sets playerPosition to 0, and the first video seeks to
            // zero.
            playerPosition = it.getLong("KEY_PLAYER_POSITION")
        }
    }

    override fun configurePlayer(exoPlayer: ExoPlayer) {
        // Runs in the view lifecycle's scope, so collection is cancelled when the view is
        // destroyed. The base configuration is deferred until a Playing state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so the latest state is
            // replayed each time the fragment comes back to the foreground; a player that already
            // holds the video is left as it is.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    when (state) {
                        is DalnoVelState.Loading -> {
                            binding.pbDalnoVelPlayer.visibility = View.VISIBLE
                        }
                        is DalnoVelState.Playing -> {
                            binding.pbDalnoVelPlayer.visibility = View.GONE
                            val mediaItem = MediaItem.fromUri(state.video.videoUrlMp4)
                            // If the player already holds an equal item, for example the same URL
                            // replayed when the fragment returns to the foreground, this emission
                            // is skipped without reconfiguring.
                            if (exoPlayer.currentMediaItem == mediaItem) return@collect
                            super.configurePlayer(exoPlayer)
                            // The media item keeps the position that the base configuration
                            // restored from the last stop, so a return resumes where it left off.
                            exoPlayer.setMediaItem(mediaItem, false)
                            // Seeks only when a position was restored after a rotation, and only
                            // for the first player; a fresh start plays from zero.
                            playerPosition?.let { exoPlayer.seekTo(it) }
                            playerPosition = null
                        }
                        is DalnoVelState.Error -> {
                            binding.pbDalnoVelPlayer.visibility = View.GONE
                            // The progress bar is hidden and the state's message is shown in its
                            // place.
                            binding.tvDalnoVelPlayer.visibility = View.VISIBLE
                            binding.tvDalnoVelPlayer.text = state.message
                        }
                    }
                }
            }
        }
    }

}
