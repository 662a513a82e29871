package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The app theme as its readers in the start's closure use it (ScanControls:
 * current.colors.backgroundSecondary). Nothing provides it yet, so the default holds a placeholder
 * dark grey for the secondary background.
 */
object FetchTheme {
    class Theme(val colors: Colors)

    class Colors(val backgroundSecondary: Color)

    val current: Theme
        @Composable get() = LocalFetchTheme.current
}

/**
 * File-private, so code outside this file reads it only through FetchTheme.current.
 */
private val LocalFetchTheme = staticCompositionLocalOf {
    FetchTheme.Theme(FetchTheme.Colors(backgroundSecondary = Color(0xFF2A2A30)))
}
