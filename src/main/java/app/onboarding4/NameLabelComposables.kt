/*
 * Holds two stored composable lambdas that draw the capitalized first-name and last-name labels,
 * each resolving its string resource at composition time through TextComponent with default
 * styling.
 */
package app.onboarding4

import androidx.compose.runtime.Composable
import app.pointicon.TextComponent
import app.resources4.StringIds
import ui.strings.stringResource

internal object NameLabelComposables {
    val firstNameLabel: @Composable () -> Unit = {
        FirstNameLabelLambda()
    }

    val lastNameLabel: (@Composable () -> Unit) = {
        LastNameLabelLambda()
    }

    @Composable
    private fun FirstNameLabelLambda() {
        TextComponent(
            label = stringResource(StringIds.lbl_first_name_caps),
        )
    }

    @Composable
    private fun LastNameLabelLambda() {
        TextComponent(
            label = stringResource(StringIds.lbl_last_name_caps),
        )
    }
}
