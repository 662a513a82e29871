package ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Static holder for theme scale composition locals.
 */
object ThemeScaleLocals {

    /** Scale composition local, defaulting to 1. */
    val defaultScaleLocal: ProvidableCompositionLocal<Float> =
        staticCompositionLocalOf(ScaleDefaultFactory)

    /**
     * A named object rather than a lambda, so the default factory is a single shared instance.
     */
    object ScaleDefaultFactory : Function0<Float> {
        override fun invoke(): Float = 1.0f
    }
}
