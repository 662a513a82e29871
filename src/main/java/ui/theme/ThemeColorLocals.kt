package ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.tokens.DefaultColors

/**
 * Static holder for theme color composition locals.
 */
object ThemeColorLocals {

    /** Color composition local, defaulting to [DefaultColors.defaultColor]. */
    val defaultColorLocal: ProvidableCompositionLocal<Color> =
        staticCompositionLocalOf(ColorDefaultFactory)

    /**
     * Read only when no provider supplies a color, giving DefaultColors.defaultColor as the
     * fallback.
     */
    object ColorDefaultFactory : Function0<Color> {
        override fun invoke(): Color =
            DefaultColors.defaultColor
    }
}
