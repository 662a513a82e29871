package app.drarifen

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import designtokens.DesignTokensHolder
import app.resources4.StringIds
import ui.strings.LocaleStrings

internal object NavigateUpIconHolder {
    /**
     * Label is looked up each time the lambda composes, so it follows the current locale; tinted
     * with the primary background colour.
     */
    val navigateUpLambda: @Composable () -> Unit = {
        val cdNavigateUp = LocaleStrings.quantityStringResource(StringIds.navigate_up_description)

        Icon(
            imageVector = s1.a_2.a(),
            contentDescription = cdNavigateUp,
            tint = DesignTokensHolder.current.background.primary
        )
    }
}
