/*
 * Keyframes that reach 0 at the 666 ms midpoint and 290 at the 1332 ms end, the second half of the
 * pulse timing.
 */
package scan.ui

import androidx.compose.animation.core.KeyframesSpec

internal fun KeyframesSpec.KeyframesSpecConfig<Float>.ShakeKeyframes() {
    durationMillis = 1332

    0f at 666 with ProgressEasing
    290f at durationMillis
}
