/*
 * Captures a transition, an elevation and a flag word so that AnimatedRays can later be called
 * with those same values through a no-argument composable.
 */
package app.social.ui

import app.animation.RaysTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags

class ChipSurfaceLambda(
    private val transition: RaysTransition,
    private val elevation: Float,
    private val flags: Int
) {

    // Re-runs AnimatedRays with the caller's changed flags when recomposed.
    @Composable
    operator fun invoke() {
        // The flags are ORed with 1, so the lowest bit is always set before updateChangedFlags
        // sees them.
        AnimatedRays(
            this.transition,
            this.elevation,
            updateChangedFlags(this.flags or 1)
        )
    }
}
