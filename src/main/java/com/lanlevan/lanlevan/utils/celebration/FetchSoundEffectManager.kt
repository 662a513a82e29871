package com.lanlevan.lanlevan.utils.celebration

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import androidx.databinding.ObservableArrayMap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import collections.KeyValueMap
import common.ErrorHandlingUtils
import logging.AppLogger
import sound.PendingSoundCallback
import sound.SoundEffectSettings
import sound.SoundLoadCompleteListener
import sound.SoundPoolSettings

/**
 * This manager plays sound effects from raw resources through a single [SoundPool].
 */

class FetchSoundEffectManager(
    val context: Context,
    val preferences: SharedPreferences,
    val errorHandlingUtils: ErrorHandlingUtils,
    val settings: SoundPoolSettings,
) : LifecycleObserver {
    @JvmField
    var soundPool: SoundPool? = null

    /**
     * Tracks loaded sound IDs. The key is the resource ID of the sound, the value is the ID
     * assigned by the [SoundPool].
     */
    val loadedSoundIds = ObservableArrayMap<Int, Int>()

    /**
     * Tracks sounds that are currently loading. Each entry links the resource ID of the sound
     * to load with the subsequently generated [SoundPool] ID.
     */
    val pendingLoads = KeyValueMap.create<Int, Int>()

    /** A listener that runs when [SoundPool] has loaded a sound. Refer to Android Docs for [SoundPool.setOnLoadCompleteListener] */
    val soundLoadListener = SoundLoadCompleteListener(this)

    init {
        AppLogger.log("Starting FetchSoundEffectManager with $settings")
    }

    /**
     * Create a new sound pool to play sounds from our local raw resources.
     * References sound pool on our allotted settings by [settings]
     *
     */
    fun getSoundPool(): SoundPool {
        // Lazily built so that destroy() can drop the pool and a later call can make a fresh one.
        if (soundPool == null) {
            AppLogger.log("Creating a new SoundPool for FetchSoundEffectManager")
            soundPool = SoundPool.Builder()
                .setAudioAttributes(
                    AudioAttributes.Builder().setUsage(settings.usage)
                        .setContentType(settings.contentType)
                        .build(),
                )
                .setMaxStreams(settings.maxStreams)
                .build()
                .apply {
                    // Must be set before any load() call, or a load finishing early would never
                    // move from pendingLoads into loadedSoundIds.
                    setOnLoadCompleteListener(soundLoadListener)
                }
        }
        // Not thread safe; the non-null assertion holds only while no other thread nulls soundPool
        // in between.
        return soundPool!!
    }

    /**
     * Plays the sound that the [SoundPool] has loaded under [soundPoolId].
     *
     * @param soundPoolId The id of the sound in pool that was assigned by sound pool (not an int resource.)
     * @param soundEffectSettings Volumes, priority, loop count and rate of the playback.
     */
    fun playLoadedSound(soundPoolId: Int, soundEffectSettings: SoundEffectSettings) {
        AppLogger.log("Playing sound at soundPool[$soundPoolId]")
        // play() takes the pool ID, not the resource ID; passing a raw resource ID would play
        // nothing or the wrong sound.
        getSoundPool().play(
            soundPoolId,
            soundEffectSettings.leftVolume,
            soundEffectSettings.rightVolume,
            soundEffectSettings.priority,
            soundEffectSettings.loop,
            soundEffectSettings.rate,
        )
    }

    /**
     * Releases the [SoundPool] and forgets all loaded and pending sounds.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        AppLogger.log("Releasing SoundPool in FetchSoundEffectManager")
        // The maps are cleared with the pool because pool IDs mean nothing in a new pool; stale
        // IDs would play the wrong sound or none.
        loadedSoundIds.clear()
        pendingLoads.clear()

        soundPool?.release()
        // Set it to null so it's recreated on next use
        soundPool = null
    }

    /**
     * @param soundResId The sound resource id of the sound we're trying to look for.
     */
    fun playSoundEffect(soundResId: Int, soundEffectSettings: SoundEffectSettings) {
        // Missing preference counts as enabled.
        if (!preferences.getBoolean("settings_sound_effects_enabled", true)) return

        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        // A null AudioManager also returns early, since null never equals RINGER_MODE_NORMAL.
        if (audioManager?.ringerMode != AudioManager.RINGER_MODE_NORMAL) return

        val resId = soundResId
        // Load the sound if needed or start playing it
        val loadedSoundId = loadedSoundIds[resId]
        if (loadedSoundId != null) {
            playLoadedSound(loadedSoundId, soundEffectSettings)
        }

        if (loadedSoundId == null) {
            // loadedSoundId can be null before the sound is loaded
            // First store it in pending loads for the callback to use when load is complete
            if (!pendingLoads.containsKey(resId)) {
                val soundPool = getSoundPool()
                // load() returns the pool ID at once, but the sound is playable only after the
                // load-complete listener fires.
                pendingLoads[resId] = soundPool.load(context, resId, soundEffectSettings.priority)
                AppLogger.log("Started loading $resId into soundPool[${pendingLoads[resId]}]")
            }
            loadedSoundIds.addOnMapChangedCallback(
                PendingSoundCallback(resId, this, soundEffectSettings),
            )
        }
    }
}
