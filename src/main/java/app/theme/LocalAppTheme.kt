package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The app theme as its readers in the start's closure use it (OfferFilterOption:
 * colors.icon.reaction.liked). Nothing in the tree provides it yet, so the default holds
 * Color.Unspecified (the composable's own default color is used).
 */
class AppTheme(val colors: Colors) {
    class Colors(val icon: Icon)

    /**
     * Colours read statically as AppTheme.palette (EmptyState's icon tint; the search bar's border, icon and
     * surface), from Material3's light scheme.
     */
    class Palette(val iconTint: Color, val borderColor: Color, val iconColor: Color, val surfaceColor: Color)

    companion object {
        /**
         * Built once with the companion, from the light scheme only, so a dark theme does not
         * change these colours.
         */
        val palette = lightColorScheme().let {
            // iconTint and iconColor are the same on-surface-variant colour.
            Palette(iconTint = it.onSurfaceVariant, borderColor = it.outline, iconColor = it.onSurfaceVariant, surfaceColor = it.surface)
        }

        /** Shapes read statically (the account form's linking snackbar), Material's defaults. */
        val shapes = androidx.compose.material.Shapes()
    }

    class Icon(val reaction: Reaction)

    class Reaction(val liked: Color)
}

/**
 * A static local: providing a new value recomposes the whole subtree under the provider.
 */
val LocalAppTheme = staticCompositionLocalOf {
    AppTheme(AppTheme.Colors(AppTheme.Icon(AppTheme.Reaction(Color.Unspecified))))
}
