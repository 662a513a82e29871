/*
 * Stores a RowScope composable lambda that draws the phone signup separator label using the WeGo
 * standard text style and the theme's secondary text color, both read at composition time.
 */
package app.onboarding4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.style.wego.LocalWeGoStyle
import app.theme.appColors
import ui.strings.stringResource

internal object SignupComposables {
    val dividerLambda: @Composable RowScope.() -> Unit = {
        PhoneSignupDividerLambda()
    }

    @Composable
    private fun PhoneSignupDividerLambda() {
        val label = stringResource(StringIds.phone_signup_separation_label)
        val standardStyle = LocalWeGoStyle.current.textStyles.standard
        TextComponent(
            label = label, color = appColors().text.secondary, style = standardStyle
        )
    }
}
