/*
 * Plays short sound effects through a lazily created SoundPool, loading each raw resource once.
 * playEffect either plays an already loaded pool id or starts a load tracked in pendingLoads.
 * SoundLoadListener moves finished loads into loadedSoundIds, whose change callbacks notify
 * waiting requests. The ON_DESTROY hook clears both maps and releases the pool, after which the
 * next call builds a new one.
 */
package app.celebration

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.infra.ErrorReporter
import app.logging.Logger2
import androidx.databinding.ObservableArrayMap
import com.google.common.collect.BiMap
import com.google.common.collect.HashBiMap

class SoundEffectManager(
    private val context: Context,
    private val preferences: SharedPreferences,
    val errorHandlingUtils: ErrorReporter,
    private val settings: FetchSoundEffectBuilderSettings
): LifecycleObserver {

    private var soundPool: SoundPool? = null
    /**
     * Maps resource id to SoundPool sound id for finished loads. It is observable so that
     * registered callbacks learn when a load completes.
     */
    val loadedSoundIds = ObservableArrayMap<Int, Int>()
    /**
     * Maps resource id to sound id for loads in flight. It is a BiMap so the load-complete
     * callback can look up the resource from the sound id.
     */
    val pendingLoads: BiMap<Int, Int> = HashBiMap.create()
    private val loadListener = SoundLoadListener(this)

    init {
        Logger2.broadcaster.logDebug("Starting FetchSoundEffectManager with $settings")
    }

    /**
     * Builds the pool on first use with the audio attributes and stream limit from settings. The
     * load listener is attached before any load starts.
     */
    private fun getSoundPool(): SoundPool {
        if (soundPool == null) {
            Logger2.broadcaster.logDebug("Creating a new SoundPool for FetchSoundEffectManager")
            soundPool = SoundPool.Builder()
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(settings.usage)
                        .setContentType(settings.contentType)
                        .build()
                )
                .setMaxStreams(settings.maxStreams)
                .build()
                .apply {
                    setOnLoadCompleteListener(loadListener)
                }
        }
        return soundPool!!
    }

    fun playStream(soundId: Int, settings: FetchSoundEffectSettings) {
        Logger2.broadcaster.logDebug("Playing sound at soundPool[$soundId]")
        getSoundPool().play(
            soundId,
            settings.leftVolume,
            settings.rightVolume,
            settings.priority,
            settings.loop,
            settings.playbackSpeed
        )
    }

    fun playEffect(soundResId: Int, soundEffectSettings: FetchSoundEffectSettings) {
        if (!preferences.getBoolean("settings_sound_effects_enabled", true)) return

        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return
        // Silent or vibrate ringer modes skip the effect entirely, as does a disabled
        // sound-effects preference.
        if (audioManager.ringerMode != AudioManager.RINGER_MODE_NORMAL) return

        val existingId = loadedSoundIds[soundResId]
        if (existingId != null) {
            playStream(existingId, soundEffectSettings)
        } else {
            // A second request while the same resource is still loading does not start another
            // load, but each call still adds its own callback below.
            if (!pendingLoads.containsKey(soundResId)) {
                pendingLoads[soundResId] = getSoundPool().load(context, soundResId, soundEffectSettings.priority)
                Logger2.broadcaster.logDebug("Started loading $soundResId into soundPool[${pendingLoads[soundResId]}]")
            }
            loadedSoundIds.addOnMapChangedCallback(SoundLoadedListener(soundResId, this, soundEffectSettings))
        }
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        Logger2.broadcaster.logDebug("Releasing SoundPool in FetchSoundEffectManager")
        loadedSoundIds.clear()
        pendingLoads.clear()
        soundPool?.release()
        soundPool = null
    }

    fun interface Factory {
        fun create(settings: FetchSoundEffectBuilderSettings): SoundEffectManager
    }
}
