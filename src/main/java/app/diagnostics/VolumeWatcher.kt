/*
 * VolumeObserver reads the music stream volume on each content change and calls its listener only
 * when the level differs from the last one seen. VolumeWatcher holds one such observer, and
 * unregister detaches it from the content resolver.
 */
package app.diagnostics

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler

/** Informs listeners when the system's volume level changed. */
class VolumeWatcher(val context: Context) {
  private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
  var volumeObserver: VolumeWatcher.VolumeObserver? = null

  /** Stops reporting volume changes to the registered observer, if any. */
  fun unregister() {
    volumeObserver?.let { context.contentResolver.unregisterContentObserver(it) }
    // Clearing the field makes a second unregister call do nothing.
    volumeObserver = null
  }

  interface VolumeChangeListener {
    fun onVolumeChanged(streamType: Int, volume: Int)
  }

  class VolumeObserver(
    private val audioManager: AudioManager,
    private val listener: VolumeChangeListener,
  ) : ContentObserver(Handler()) {
    val streamType = AudioManager.STREAM_MUSIC
    /**
     * Seeded at construction, so a change event at an unchanged level is ignored. For example,
     * with 5 stored, an event still at 5 is skipped, while a move to 7 calls
     * onVolumeChanged(STREAM_MUSIC, 7) and stores 7.
     */
    private var lastVolume: Int? = audioManager.getStreamVolume(streamType)

    override fun onChange(selfChange: Boolean) {
      val currentVolume = audioManager.getStreamVolume(streamType)
      if (lastVolume == null || currentVolume != lastVolume) {
        lastVolume = currentVolume
        listener.onVolumeChanged(streamType, currentVolume)
      }
    }
  }
}
