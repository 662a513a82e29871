package app.theme

import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Fixed colours outside the light theme: the boost tutorial popup's dark backdrop (also the status
 * bar's tint while it shows).
 */
object ThemeColors {
    /**
     * Material3's default dark scheme background, fixed whatever theme the app is using.
     */
    val popupBackground: Color = darkColorScheme().background
}
