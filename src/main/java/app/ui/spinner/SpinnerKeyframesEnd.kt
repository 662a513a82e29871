/*
 * Keyframes for the end value over 1332 ms (1998 × 2 / 3): 0 at 666 ms, then eased with
 * StandardEasing to 290 at the end.
 */
package app.ui.spinner

import androidx.compose.animation.core.KeyframesSpec

internal object SpinnerKeyframesEnd : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<Float>) {
        val duration = (1998.0 * 2.0 / 3.0).toInt()
        config.durationMillis = duration
        config.apply { 0.0f at duration / 2 with StandardEasing }
        config.apply { 290.0f at config.durationMillis }
    }
}
