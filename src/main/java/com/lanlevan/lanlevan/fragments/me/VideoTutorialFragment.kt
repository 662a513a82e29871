/*
 * Plays the video whose address comes from the navigation arguments in an ExoPlayer view supplied
 * to BasePlayerFragment. It keeps the playback position across orientation changes by writing it
 * into the saved state bundle and reading it back in onViewCreated. Once the player is ready, it
 * seeks to that position. Custom controller buttons are looked up by id after the view is created.
 * The back and rotate actions switch the activity's requested orientation.
 */
package com.lanlevan.lanlevan.fragments.me

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lanlevan.lanlevan.hop.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView
import org.greenrobot.eventbus.EventBus
import player.BasePlayerFragment
import player.PlayerConfig
import player.PlayerOptions
import events.VisibilityEvent
import events.Visibility
import args.VideoTutorialFragmentArgs
import viewbinding.viewBinding

/**
 * Gives the base fragment a 3000 ms controller timeout with auto-show off, which is why
 * showControls makes the progress bar and back button visible itself on pause and stop.
 */
class VideoTutorialFragment :
    BasePlayerFragment(
        PlayerConfig(controllerShowTimeoutMs = 3000, controllerAutoShow = false),
        PlayerOptions()
    ) {
    private val safeArgs: VideoTutorialFragmentArgs by navArgs()
    private val binding by viewBinding(BindingFunction)
    /**
     * Lazy so that binding, and thus the fragment's view, is read only when the base class first
     * asks for the PlayerView.
     */
    private val playerViewLazy = lazy { binding.playerView }
    private var progressBar: DefaultTimeBar? = null
    private var backButton: ImageButton? = null
    private var rotateButton: ImageButton? = null
    /**
     * Position in milliseconds from ExoPlayer. It stays null until the rotate button is pressed or
     * the state is restored, and null means no seek is made.
     */
    private var playerPosition: Long? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Posts a GONE VisibilityEvent on the default EventBus before the layout is inflated.
        EventBus.getDefault().post(VisibilityEvent(visibility = Visibility.GONE))
        return inflater.inflate(R.layout.fragment_video_tutorial, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The key is written only when a position is known, so a fresh launch saves nothing.
        playerPosition?.let {
            outState.putLong("KEY_PLAYER_POSITION", it)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        setClickListeners()
        savedInstanceState?.also {
            // Bundle.getLong returns 0 for a missing key, so a restore without a saved position
            // seeks to the start.
            playerPosition = it.getLong("KEY_PLAYER_POSITION")
        }
    }

    override fun getPlayerViewLazy(): Lazy<PlayerView> = playerViewLazy

    /**
     * The media item is set after the base setup runs, and the seek comes last so it applies to
     * that item.
     */
    override fun onPlayerReady(exoPlayer: ExoPlayer) {
        val media = MediaItem.fromUri(Uri.parse(safeArgs.videoUrl))
        super.onPlayerReady(exoPlayer)
        exoPlayer.setMediaItem(media)
        playerPosition?.let { exoPlayer.seekTo(it) }
    }

    override fun onPlaybackStopped() {
        super.onPlaybackStopped()
        showControls()
    }

    override fun onPlaybackPaused() {
        showControls()
    }

    override fun onBackPressed() {
        // Resets to portrait before leaving, so the previous screen does not inherit landscape.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        findNavController().navigateUp()
    }

    private fun bindViews(view: View) {
        progressBar = view.findViewById(R.id.exo_progress)
        backButton = view.findViewById(R.id.fetch_exo_back)
        rotateButton = view.findViewById(R.id.fetch_exo_rotate)
    }

    private fun showControls() {
        progressBar?.visibility = View.VISIBLE
        backButton?.visibility = View.VISIBLE
    }

    private fun setClickListeners() {
        backButton?.setOnClickListener {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            findNavController().navigateUp()
        }
        rotateButton?.setOnClickListener {
            // Remember the playback position so it survives the orientation change
            playerPosition = player?.currentPosition
            onSaveInstanceState(Bundle())
            // Any orientation other than landscape, including portrait or unspecified, switches to
            // landscape; only landscape goes back to portrait.
            if (activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
    }
}
