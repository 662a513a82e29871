/*
 * Bundles optional confetti, sound and haptic parts; CelebrationManager skips any left null.
 */
package app.celebration

import com.eldatra.core.effects.FetchHapticFeedback

data class FetchCelebration(
    val confetti: CelebrationStyle? = null,
    val soundEffect: Int? = null,
    val hapticFeedback: FetchHapticFeedback? = null
)
