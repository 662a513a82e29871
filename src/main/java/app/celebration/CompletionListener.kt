/*
 * When a MediaPlayer finishes, it clears the owner's current player at once and releases the
 * finished player on the main context one second later. It also gives up audio focus if an
 * AudioManager exists.
 */
package app.celebration

import android.media.MediaPlayer
import androidx.media.AudioManagerCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CompletionListener(private val owner: SoundPlayer) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        val owner = owner
        CoroutineScope(owner.coroutineContextProvider.mainContext).launch { delay(1000); mp.release() }
        owner.currentPlayer = null

        owner.audioManager?.let { AudioManagerCompat.abandonAudioFocusRequest(it, owner.defaultFocusRequest) }
    }
}
