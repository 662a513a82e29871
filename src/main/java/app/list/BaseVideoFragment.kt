package app.list

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.diagnostics.AppUiHelper
import app.media.ui.PlayerControlVisibilityListener

/**
 * [BaseVideoFragment] is a base class that can be extended to facilitate video playback in a fragment.
 * It will handle initialization and maintenance of the ExoPlayer as the underlying video component.
 */
internal abstract class BaseVideoFragment(
    protected val viewOptions: FetchVideoViewOptions,
    private val playerOptions: FetchVideoPlayerOptions,
    internal val immersiveMode: Boolean,
) : HiltPlayerFragment(), PlayerEventsListener {

    /**
     * Created in onViewCreated; startPlayback and onStop use it, so a player only works after the
     * view exists.
     */
    private lateinit var playbackStateListener: PlayerEventForwarder
    private lateinit var playerControlVisibilityListener: PlayerControlVisibilityListener

    /**
     * Attempts to play the video.
     */
    private var playWhenReady = playerOptions.playWhenReady
    /**
     * Set when a player is attached and cleared on the first onBufferingStarted.
     */
    private var playerAttached: Boolean = false

    /**
     * Saved in onStop and fed to seekTo in configurePlayer, so a restart resumes at the same
     * window and position.
     */
    private var playbackPosition = 0L
    private var currentWindowIndex = 0
    internal var exoPlayer: ExoPlayer? = null

    /**
     * The system bar types shown and hidden in immersive mode (status, navigation and caption bars).
     */
    private val systemBarsType = 7

    /**
     * The view that hosts the player.
     */
    protected abstract val playerView: Lazy<PlayerView>

    /**
     * Creates the player and attaches it to the player view.
     */
    open fun startPlayback() {
        // ensure we have a context to reference.
        val host = context ?: return
        // The player is rebuilt on each start because onStop releases the old one.
        val player = createPlayer(host)
        playerView.value.setPlayer(player)
        playerView.value.setControllerVisibilityListener(playerControlVisibilityListener)
        // Runs after the view has the player, so the restored seek and listener apply to the
        // attached instance.
        configurePlayer(player)
        playerAttached = true
        // start the player after we've finished starting up.
        player.prepare()

        // Stored last; onStop only releases what was stored here, and a null context leaves it
        // null.
        exoPlayer = player
    }

    /**
     * Configures the playback attributes of a player
     */
    protected open fun configurePlayer(player: ExoPlayer) {
        player.apply {
            videoScalingMode = playerOptions.videoScalingMode
            setPlayWhenReady(playWhenReady)
            seekTo(currentWindowIndex, playbackPosition)
            addListener(playbackStateListener)
        }
    }

    open fun createPlayer(context: Context): ExoPlayer = ExoPlayer.Builder(context).build()

    override fun onBufferingStarted() {
        if (playerAttached) {
            playerAttached = false
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Keeps the screen on while playing, or while the player is still loading.
        playerView.value.keepScreenOn = isPlaying || exoPlayer?.isLoading == true
    }

    override fun onPlaybackEnded() { /* pass */
    }

    override fun onPlaybackPaused() { /* pass */
    }

    override fun onPlayerError(error: PlaybackException) { /* pass */
    }

    final override fun onPause() {
        super.onPause()
        if (immersiveMode) {
            /**
             * Shows the system bars again when the screen loses focus.
             */
            val activity = activity
            // The activity may be null here; AppUiHelper gets it as is.
            AppUiHelper.instance.showSystemBars(view, activity, systemBarsType)
        }
    }

    final override fun onResume() {
        super.onResume()
        if (immersiveMode) {
            /**
             * Hides the system bars, making the video immersive.
             */
            val activity = activity
            AppUiHelper.instance.hideSystemBars(view, activity, systemBarsType)
        }
    }

    final override fun onStart() {
        super.onStart()
        // A player is created on every start and released on every stop, so each visible period
        // has exactly one.
        startPlayback()
    }

    override fun onStop() {
        super.onStop()
        // Detached before release so the view does not keep a listener tied to a released player.
        playerView.value.setControllerVisibilityListener(null as PlayerView.ControllerVisibilityListener?)
        exoPlayer?.let {
            // keep the player state for the next playback start.
            playbackPosition = it.currentPosition
            currentWindowIndex = it.currentMediaItemIndex
            // Keeps playWhenReady before release, so configurePlayer restores the paused or playing
            // state.
            playWhenReady = it.playWhenReady
            // Removed before release so the released player no longer calls this fragment.
            it.removeListener(playbackStateListener)
            it.release()
        }
        // Cleared even when no player existed, so a second onStop does nothing.
        exoPlayer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // configure the playback listener and then pass into the player mechanism.
        playbackStateListener = PlayerEventForwarder(this)
        playerControlVisibilityListener = PlayerControlVisibilityListener(this)
        viewOptions.let {
            if (it.tapRootToPause) {
                // Tapping the player view hands it to PlaybackClickListener with kind 0.
                playerView.value.setOnClickListener(PlaybackClickListener(this, 0))
            }
            playerView.value.apply {
                controllerAutoShow = it.mediaControllerAutoShow
                controllerShowTimeoutMs = it.mediaControllerShowTimeout
                setShowBuffering(it.showBuffering)
            }
        }
    }
}
