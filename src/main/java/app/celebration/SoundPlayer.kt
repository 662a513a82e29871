/*
 * Loads sounds into MediaPlayer instances from a raw resource or a file, then plays them by key
 * while holding audio focus. Each load creates a player whose prepared and completion listeners
 * receive this SoundPlayer, and preparation starts asynchronously after the data source is set.
 * playSound takes a player from loadedSounds, starts it, records it as currentPlayer, applies
 * volume and then drops the key. As a lifecycle observer it mutes currentPlayer on pause and
 * restores the stored volume on resume.
 */
package app.celebration

import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetFileDescriptor
import android.media.AudioManager
import android.media.MediaPlayer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import app.infra.CoroutineContextProvider
import app.infra.ErrorReporter
import app.logging.Logger2
import java.io.File
import java.util.Date
import kotlinx.coroutines.withContext

/**
 * Plays preloaded sounds by key, holding audio focus while a sound plays.
 */
class SoundPlayer(
    private val context: Context,
    private val preferences: SharedPreferences,
    internal val coroutineContextProvider: CoroutineContextProvider,
    private val errorHandlingUtils: ErrorReporter
) : DefaultLifecycleObserver {

    /**
     * Players keyed by sound key, in insertion order; playSound only starts a player found here
     * and removes the entry after any attempt.
     */
    val loadedSounds: LinkedHashMap<String, MediaPlayer> = linkedMapOf()
    /**
     * Null when the service is unavailable, which makes requesting and abandoning focus do
     * nothing.
     */
    internal val audioManager: AudioManager? = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    /**
     * Volume that applyVolume and onResume apply; null means DEFAULT_VOLUME, and setVolume never
     * writes it.
     */
    var volume: Float? = null
    /**
     * One focus request reused for every play and for abandoning focus, asking for full gain with
     * media usage and sonification content.
     */
    internal val defaultFocusRequest = AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
        .setOnAudioFocusChangeListener(AudioFocusListener(this))
        .setAudioAttributes(
            AudioAttributesCompat.Builder()
                .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                .setContentType(AudioAttributesCompat.CONTENT_TYPE_SONIFICATION)
                .build()
        )
        .build()
    /**
     * The last player started by playSound; setVolume and the lifecycle callbacks act only on it.
     */
    var currentPlayer: MediaPlayer? = null

    // Load a sound into the loadedSounds map using its resource ID
    suspend fun loadSound(key: String, soundResId: Int, loop: Boolean = false) {
        // loading runs on the provider's coroutine context
        withContext(coroutineContextProvider.defaultContext) {
            val mediaFD: AssetFileDescriptor? = context.resources.openRawResourceFd(soundResId)
            // use closes the descriptor when the block ends, after preparation has been started.
            mediaFD?.use {
                val player = createPlayer(key, loop)
                try {
                    player.setDataSource(mediaFD.fileDescriptor, mediaFD.startOffset, mediaFD.length)
                } catch (e: Exception) {
                    // need to handle errors in case the resource loading fails
                    Logger2.broadcaster.logDebug("MediaPlayer error when trying to load sound resource `$key`")
                    Logger2.broadcaster.logDebug(e.stackTraceToString())
                }
                player.prepareAsync() // prepare async to not block the main thread
            }
        }
    }

    // Load a downloaded sound file into the loadedSounds map; a missing file loads nothing
    suspend fun loadSound(key: String, soundFile: File, loop: Boolean = false) {
        withContext(coroutineContextProvider.defaultContext) {
            // isFile is false for missing paths and for directories, so no player is created for
            // them.
            if (!soundFile.isFile) return@withContext
            val player = createPlayer(key, loop)
            try {
                player.setDataSource(soundFile.path)
            } catch (e: Exception) {
                Logger2.broadcaster.logDebug("MediaPlayer error when trying to load sound file `$key`")
                Logger2.broadcaster.logDebug(e.stackTraceToString())
            }
            player.prepareAsync()
        }
    }

    // create a new MP for a particular sound - we also initialize it with loop parameter if applicable
    private fun createPlayer(key: String, loop: Boolean): MediaPlayer {
        val mediaPlayer = MediaPlayer()
        Logger2.broadcaster.logVerbose("Started loading $key into loaded sounds")
        val loadStartTime = Date().time
        // The listener receives the key, the load start time in epoch milliseconds and the loop
        // flag.
        mediaPlayer.setOnPreparedListener(PreparedListener(this, key,  loadStartTime, loop))
        mediaPlayer.setOnCompletionListener(CompletionListener(this))
        return mediaPlayer
    }

    fun playSound(
        key: String,
        isFinal: Boolean = false,
        ignorePreference: Boolean = false,
    ): Boolean {
        var played = false

        // ignorePreference bypasses the settings and ringer check, so a sound can play even when
        // canPlaySounds is false.
        if (ignorePreference || canPlaySounds()) {
            val player = loadedSounds[key]
            if (player != null) {
                try {
                    // Focus is requested before start; if start or a later step throws, the catch
                    // abandons focus again.
                    requestAudioFocus(defaultFocusRequest)
                    player.start()
                    currentPlayer = player
                    // Volume is applied after currentPlayer is updated, because setVolume only
                    // touches currentPlayer.
                    applyVolume(isFinal)
                    Logger2.broadcaster.logVerbose("Playing sound with key: $key")
                    played = true
                } catch (e: Exception) {
                    e.printStackTrace()
                    errorHandlingUtils.reportError(e, null)
                    abandonAudioFocus()
                } finally {
                    // Removal happens on success and failure alike, so a second call with the same
                    // key returns false until the sound is loaded again.
                    loadedSounds.remove(key)
                    Logger2.broadcaster.logVerbose("Removed $key from loadedSounds")
                }
            }
        }
        return played
    }

    fun canPlaySounds(): Boolean {
        // Needs both the sound-effects preference (default true) and a normal ringer mode; a
        // missing AudioManager gives null, which fails the comparison.
        return preferences.getBoolean(
            SETTING_KEY_SOUND_EFFECTS, DEFAULT_SOUND_EFFECTS
        ) && (context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)?.ringerMode == AudioManager.RINGER_MODE_NORMAL
    }

    fun applyVolume(isFinal: Boolean) {
        // isFinal mutes the player, e.g. a stored volume of 0.6 becomes 0F.
        val vol = if (isFinal) {
            0F
        } else {
            // use the set volume, DEFAULT_VOLUME if none is set
            volume ?: DEFAULT_VOLUME
        }
        setVolume(vol)
    }

    fun setVolume(volume: Float) {
        // Make sure the volume is within the valid range (0F to 1F)
        try {
            // Clamps to 0F..1F, e.g. 1.5 becomes 1F and -0.2 becomes 0F; with no currentPlayer
            // nothing changes.
            val safeVolume = volume.coerceIn(MIN_VOLUME, DEFAULT_VOLUME)
            currentPlayer?.let {
                it.setVolume(safeVolume, safeVolume)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorHandlingUtils.reportError(e, null)
        }
    }


    fun requestAudioFocus(focusRequest: AudioFocusRequestCompat) {
        audioManager?.let { AudioManagerCompat.requestAudioFocus(it, focusRequest) }
    }

    private fun abandonAudioFocus() {
        audioManager?.let { AudioManagerCompat.abandonAudioFocusRequest(it, defaultFocusRequest) }
    }

    // mute while the app is paused
    override fun onPause(owner: LifecycleOwner) {
        // Only currentPlayer is muted; the stored volume field stays as it was, so onResume can
        // restore it.
        setVolume(MIN_VOLUME)
    }

    // restore the current volume
    override fun onResume(owner: LifecycleOwner) {
        // Reapplies the stored volume, or 1F when none is stored, to currentPlayer.
        applyVolume(isFinal = false)
    }

    private companion object {
        const val SETTING_KEY_SOUND_EFFECTS = "settings_sound_effects_enabled"
        const val DEFAULT_SOUND_EFFECTS = true
        const val DEFAULT_VOLUME = 1F
        const val MIN_VOLUME = 0F
    }
}
