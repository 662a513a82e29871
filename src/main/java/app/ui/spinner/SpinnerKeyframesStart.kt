package app.ui.spinner

import androidx.compose.animation.core.KeyframesSpec

internal object SpinnerKeyframesStart : KeyframesSpec.KeyframesSpecConfig<Float>.() -> Unit {
    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<Float>) {
        val duration = (1998.0 * 2.0 / 3.0).toInt()
        config.durationMillis = duration
        config.apply { at(0.0f, 0) with StandardEasing }
        config.at(290.0f, duration / 2)
    }
}
