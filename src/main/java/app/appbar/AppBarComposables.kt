/*
 * Holds shared composable lambdas for app bar slots: a snackbar host bound to a given state, an
 * empty RowScope actions slot, and a navigate-up back arrow tinted from the theme's design tokens.
 */
package app.appbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import ui.strings.stringResource as appStringResource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import app.resources4.StringIds
import app.text.AppText
import app.theme.LocalAppColors as LocalDesignTokens

object AppBarComposables {
    val slotContentComposable: @Composable ((SnackbarHostState)->Unit) = {
        SnackbarHost(it)
    }

    /**
     * Fills a RowScope actions slot with nothing, so a row takes it without adding children.
     */
    val emptyContentComposable: @Composable (RowScope.()->Unit) = {
    }

    /**
     * The tint is read from LocalDesignTokens.current, so the icon follows the colors from the
     * nearest provider of that composition local. The auto-mirrored arrow flips for right-to-left
     * layouts, and the content description comes from the string resources.
     */
    val navigateUpComposable: @Composable (()->Unit) = {
        val imageVector: ImageVector = Icons.AutoMirrored.Filled.ArrowBack

        val iconTintShit: Color = LocalDesignTokens.current.colors.iconPrimary

        Icon(
            imageVector = imageVector,
            contentDescription = appStringResource(StringIds.navigate_up_description),
            tint = iconTintShit
        )
    }

    // Placeholder title text
    private val appBarTitleComposable: @Composable (()->Unit) = {
        AppText("App Bar Title")
    }
}
