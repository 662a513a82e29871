/*
 * Completes SoundEffectManager's load bookkeeping. The pool's sound id is mapped back to its
 * resource id through the inverse of pendingLoads, then moved from pendingLoads into
 * loadedSoundIds.
 */
package app.celebration

import android.media.SoundPool

class SoundLoadListener(private val owner: SoundEffectManager) : SoundPool.OnLoadCompleteListener {
    override fun onLoadComplete(soundPool: SoundPool, soundId: Int, status: Int) {
        val manager = owner
        val pendingLoads = manager.pendingLoads
        // An id with no pending entry yields null and is ignored.
        val soundResId = pendingLoads.inverse()[soundId]
        if (soundResId != null) {
            try {
                manager.loadedSoundIds[soundResId] = soundId
                pendingLoads.remove(soundResId)
            } catch (e: ArrayIndexOutOfBoundsException) {
                pendingLoads.clear()
                manager.errorHandlingUtils.reportError(e, mapOf("resId" to "$soundResId"))
            }
        }
    }
}
