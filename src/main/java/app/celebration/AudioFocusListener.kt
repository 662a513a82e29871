/*
 * Maps audio focus changes onto the owning SoundPlayer: any focus gain restores full volume, a
 * loss or transient loss mutes it, and a loss that allows ducking halves it. The owner's volume
 * field is set only when ducking and is cleared otherwise.
 */
package app.celebration

import android.media.AudioManager

class AudioFocusListener(private val owner: SoundPlayer) : AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {
        val owner = owner
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE -> {
                owner.setVolume(1f)
                owner.volume = null
            }
            AudioManager.AUDIOFOCUS_LOSS,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                owner.setVolume(0f)
                owner.volume = null
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                owner.setVolume(.5f)
                owner.volume = .4f
            }
        }
    }
}
