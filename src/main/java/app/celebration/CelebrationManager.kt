/*
 * Plays each effect a FetchCelebration carries: confetti drawn over the given view, a sound
 * through a manager built once from the factory with a default config, and a haptic waveform, each
 * skipped when its field is null.
 */
package app.celebration

import android.graphics.Bitmap
import android.view.ViewGroup
import app.haptic.HapticController

internal class CelebrationManager(
    private val confettiManager: ConfettiManager,
    private val hapticFeedbackManager: HapticController,
    soundEffectManagerFactory: SoundEffectManager.Factory
) {
    private val soundEffectManager: SoundEffectManager =
        soundEffectManagerFactory.create(SoundEffectConfig())

    suspend fun celebrate(
        celebration: FetchCelebration,
        bitmaps: List<Bitmap>,
        view: ViewGroup,
    ) {
        celebration.confetti?.apply {
            // A confetti style alone is not enough; with no bitmaps nothing is drawn.
            if (bitmaps.isNotEmpty()) {
                confettiManager.playConfetti(
                    style = this,
                    bitmaps = bitmaps,
                    view = view
                )
            }
        }

        celebration.soundEffect?.let { soundEffectManager.playEffect(it, SoundEffectOptions()) }
        celebration.hapticFeedback?.apply(hapticFeedbackManager::playWaveform)
    }
}
