/*
 * Keyframes that rise from 0 to 290 over the first 666 ms of a 1332 ms run.
 */
package scan.ui

import androidx.compose.animation.core.KeyframesSpec

internal fun KeyframesSpec.KeyframesSpecConfig<Float>.PulseKeyframes() {
    durationMillis = 1332

    0f at 0 with ProgressEasing
    290f at 666
}
