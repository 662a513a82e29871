package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * The design-system theme as the start's closure reads it (only the called members, on Material3's
 * colour scheme): AppTheme.current.colors.chipBackground / chipContent (sharing.ShareButton); iconTint / iconBackground (apptheme.appTheme(),
 * winners' friend status button); textPrimary / textSecondary (PersonalRecordScreen); itemBackground / divider (the Me screen's menu rows). Its other importers (outside the
 * closure) read more members of other versions; add them here as they join.
 */
object AppTheme {
    class Colors(
        val chipBackground: Color, val chipContent: Color, val iconTint: Color, val iconBackground: Color,
        val textPrimary: Color, val textSecondary: Color,
        val itemBackground: Color, val divider: Color,
    ) {
        // The video ads screen's fixed colours (VideoAdsUiKt, VideoAdsFragment's system bars).
        val white: Color get() = Color.White
        /**
         * Fixed colours, not taken from the colour scheme, so they stay the same in light and dark
         * themes.
         */
        val black: Color get() = Color.Black
        val systemBarBackground: Color get() = Color.Black

        /**
         * alpha runs from 0 to 1; 0.5 gives half-transparent white.
         */
        fun whiteWithAlpha(alpha: Float): Color = Color.White.copy(alpha = alpha)

        fun blackWithAlpha(alpha: Float): Color = Color.Black.copy(alpha = alpha)
    }

    class Theme(val colors: Colors)

    val current: Theme
        /**
         * ReadOnlyComposable because it only reads the theme. A new Theme and Colors are built on
         * every read, so hold the result in a local when reading several colours.
         */
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colorScheme.let { Theme(
            Colors(
                chipBackground = it.secondaryContainer, chipContent = it.onSecondaryContainer,
                iconTint = it.onSecondaryContainer, iconBackground = it.secondaryContainer,
                textPrimary = it.onSurface, textSecondary = it.onSurfaceVariant,
                itemBackground = it.surface, divider = it.outlineVariant,
            )
        ) }
}
