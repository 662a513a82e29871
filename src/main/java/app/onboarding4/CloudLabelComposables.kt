/*
 * Keeps two composable content lambdas as object fields: one draws the cloud backup divider label
 * inside a RowScope slot, the other draws the capitalized email label.
 */
package app.onboarding4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.style.wego.LocalWeGoStyle
import designtokens.LocalDesignTokens
import ui.strings.stringResource

internal object CloudLabelComposables {
    val dividerLambda: @Composable RowScope.() -> Unit = {
        CloudBackupDividerLambda()
    }

    val emailLabelLambda: (@Composable () -> Unit) = {
        EmailLabelLambda()
    }

    @Composable
    private fun CloudBackupDividerLambda() {
        val label = stringResource(StringIds.cloud_backup_divider_label)
        val standardStyle = LocalWeGoStyle.current.textStyles.standard
        // Style comes from the WeGo text styles and color from the design tokens, both read from
        // composition locals so they follow the surrounding theme.
        val textColor = LocalDesignTokens.current.text.color
        TextComponent(
            label =label,
            style = standardStyle,
            color = textColor
        )
    }

    @Composable
    private fun EmailLabelLambda() {
        TextComponent(
            label = stringResource(StringIds.lbl_email_caps),
        )
    }
}
