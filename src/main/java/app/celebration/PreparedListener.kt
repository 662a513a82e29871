/*
 * Once a MediaPlayer is prepared, it files the player under its key in the owner's loaded sounds
 * and logs the load time measured from startTime. It then plays the sound immediately when
 * playOnPrepare is set.
 */
package app.celebration

import android.media.MediaPlayer
import app.logging.Logger2
import java.util.Date

class PreparedListener(private val owner: SoundPlayer, private val key: String, private val startTime: Long, private val playOnPrepare: Boolean) :
    MediaPlayer.OnPreparedListener {
    override fun onPrepared(mediaPlayer: MediaPlayer) {
        val owner = owner
        val key = key
        val time = Date().time
        owner.loadedSounds.put(key, mediaPlayer)
        Logger2.log("Successfully loaded $key into loaded sounds, took ${time - startTime}ms")

        if (playOnPrepare) {
            owner.playSound(key)
        }
    }
}
