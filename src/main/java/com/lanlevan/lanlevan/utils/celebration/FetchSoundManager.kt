package com.lanlevan.lanlevan.utils.celebration

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media.AudioAttributesCompat
import audiofocus.FocusRequest
import audiofocus.FocusRequestHelper
import common.CoroutineContextProvider
import common.ErrorHandlingUtils
import java.util.Date
import java.util.LinkedHashMap
import kotlinx.coroutines.withContext
import logging.AppLogger
import sound.SoundCompletionListener
import sound.SoundFocusChangeListener
import sound.SoundPreparedListener

class FetchSoundManager(
    val context: Context,
    val preferences: SharedPreferences,
    val coroutineContextProvider: CoroutineContextProvider,
    val errorHandlingUtils: ErrorHandlingUtils
) : DefaultLifecycleObserver {

    var volume: Float? = null
    var currentPlayer: MediaPlayer? = null
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

    val defaultFocusRequest = FocusRequest(
        SoundFocusChangeListener(this),
        Handler(Looper.getMainLooper()),
        AudioAttributesCompat.Builder()
            .setUsage(AudioAttributesCompat.USAGE_MEDIA)
            .setContentType(AudioAttributesCompat.CONTENT_TYPE_SONIFICATION)
            .build(),
    )

    /**
     * Players by key, waiting to be played. A player is removed once it has been played.
     */
    val loadedSounds = LinkedHashMap<String, MediaPlayer>()

    fun setVolume(volume: Float) {
        try {
            // Volumes outside 0..1 are clamped, e.g. 1.5f becomes 1f and -0.2f becomes 0f.
            val coercedVolume = volume.coerceIn(0f, 1f)
            // Only the most recently started player is affected; players still waiting in
            // loadedSounds keep their own volume.
            currentPlayer?.setVolume(coercedVolume, coercedVolume)
        } catch (exception: Exception) {
            // Errors are reported rather than thrown, so a player in a bad state cannot crash
            // volume changes from lifecycle callbacks.
            exception.printStackTrace()
            errorHandlingUtils.handleError(exception, null)
        }
    }

    fun isSoundEnabled(): Boolean {
        return preferences.getBoolean("settings_sound_effects_enabled", true) &&
            (context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)?.ringerMode == AudioManager.RINGER_MODE_NORMAL
    }

    fun applyVolume(shouldMute: Boolean) {
        // Parsed as shouldMute ? 0f : (volume ?: 1f); with volume unset and no mute this gives
        // full volume.
        val volume = if (shouldMute) 0f else volume ?: 1f
        setVolume(volume)
    }

    fun requestAudioFocus(focusRequest: FocusRequest) {
        audioManager?.let {
            FocusRequestHelper.requestFocus(it, focusRequest.platformRequest)
        }
    }

    /**
     * Set volume to 0f.
     */
    override fun onPause(owner: LifecycleOwner) {
        // The player keeps running muted; it is not paused, so playback position keeps moving.
        setVolume(0f)
    }

    /**
     * Restore the stored volume, or full volume if none is stored.
     */
    override fun onResume(owner: LifecycleOwner) {
        // The stored volume field is left unchanged by onPause, so resume can restore it.
        applyVolume(false)
    }

    fun createPlayer(key: String, playImmediately: Boolean): MediaPlayer {
        return MediaPlayer().apply {
            AppLogger.log("Started loading $key into loaded sounds")
            // Load start time in milliseconds, handed to the prepared listener.
            val loadTimeMillis = Date().time
            setOnPreparedListener(SoundPreparedListener(this@FetchSoundManager, key, loadTimeMillis, playImmediately))
            setOnCompletionListener(SoundCompletionListener(this@FetchSoundManager))
        }
    }

    /**
     * Request a sound to play.
     *
     * @param key The local access key that we will use to retrieve the sound from our cache.
     * @param soundId The sound resource id.
     * @param playImmediately Passed to the player's prepared listener.
     * @param shouldOverride Whether the sound is reloaded even if it is already cached.
     */
    suspend fun play(
        key: String,
        soundId: Int,
        playImmediately: Boolean = false,
        shouldOverride: Boolean = false
    ) {
        withContext(coroutineContextProvider.context()) {
            // With shouldOverride the old player is released and replaced in the map.
            if (shouldOverride || key !in loadedSounds) {
                loadedSounds.remove(key)?.release()
                loadedSounds[key] = createPlayer(key, playImmediately).apply {
                    // The file descriptor is closed right after setDataSource; the player needs it
                    // only during that call.
                    context.resources.openRawResourceFd(soundId).use { setDataSource(it) }
                    // Preparation is asynchronous, so playSound right after play can find a player
                    // that is not yet prepared and fail in start().
                    prepareAsync()
                }
            }
        }
    }

    /**
     * Play from the local cache, retrieve the MediaPlayer via its [key].
     *
     * Null sounds can be silenced by ringer, etc.
     *
     * @param key The local access key that we will use to retrieve the sound from our cache.
     * @param shouldMute Whether the sound starts with a volume of 0f.
     * @param ignoreSoundSettings Whether the sound plays regardless of sound settings.
     */
    fun playSound(
        key: String,
        shouldMute: Boolean = false,
        ignoreSoundSettings: Boolean = false
    ): Boolean {
        val focusRequest = defaultFocusRequest

        // Returns false without removing the entry, so a silenced sound stays cached and can be
        // played later.
        if (!ignoreSoundSettings && !isSoundEnabled()) {
            // Unless ignoreSoundSettings is set, only play if sounds are enabled
            return false
        }

        // Unknown key returns false; a player is played at most once.
        val player = loadedSounds[key] ?: return false
        try {
            requestAudioFocus(focusRequest)
            player.start()
            currentPlayer = player
            // Volume is applied after start because setVolume only acts on currentPlayer.
            applyVolume(shouldMute)
            AppLogger.log("Playing sound with key: $key")

            return true
        } catch (exception: Exception) {
            exception.printStackTrace()
            errorHandlingUtils.handleError(exception, null)

            audioManager?.let {
                // Focus is released only on failure; after a successful start it stays held here.
                FocusRequestHelper.abandonFocus(it, focusRequest.platformRequest)
            }

            return false
        } finally {
            // Runs on success and failure alike, so each cached player is used once; a failed
            // player is dropped but not released.
            loadedSounds.remove(key)
            AppLogger.log("Removed $key from loadedSounds")
        }
    }
}
