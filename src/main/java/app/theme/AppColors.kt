package app.theme

import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The app's text colours as its screens read them (LocalAppColors.current.text.primary()). */
class AppColors(val text: TextColors) {
    class TextColors(private val primaryColor: Color, private val secondaryColor: Color) {
        fun primary(): Color = primaryColor

        fun secondary(): Color = secondaryColor
    }
}

/** Defaults from Material3's light scheme; nothing in the tree provides another set. */
val LocalAppColors = staticCompositionLocalOf { lightColorScheme().let { AppColors(AppColors.TextColors(it.onSurface, it.onSurfaceVariant)) } }

/** The app's text styles as its screens read them (LocalAppTypography.current.body.medium). */
class AppTypography(val body: Body) {
    class Body(val medium: TextStyle)
}

/** Defaults from Material3's typography. */
val LocalAppTypography = staticCompositionLocalOf { AppTypography(AppTypography.Body(Typography().bodyMedium)) }
