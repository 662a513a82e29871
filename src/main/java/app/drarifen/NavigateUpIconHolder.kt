/*
 * Provides one stored composable lambda that draws the auto-mirrored back arrow with a localized
 * navigate-up label.
 */
package app.drarifen

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import app.theme.LocalAppColors as DesignTokensHolder
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import app.resources4.StringIds
import ui.strings.LocaleStrings

internal object NavigateUpIconHolder {
    /**
     * Being an object property, this is the same lambda instance on every use; the arrow is tinted
     * with the theme's primary background colour.
     */
    val navigateUpLambda: @Composable () -> Unit = {
        val cdNavigateUp = LocaleStrings.stringResource(StringIds.navigate_up_description)

        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = cdNavigateUp,
            tint = DesignTokensHolder.current.background.primary
        )
    }
}
