/*
 * Renders an error screen's action button. showErrorAction resolves the error's button string
 * resource, then showActionButton draws a LoadingButton that fills the width, has 16 dp padding on
 * each side and carries an automation tag.
 */
package app.error

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.button.LoadingButton
import app.error3.ErrorContentProvider
import androidx.compose.ui.res.stringResource
import automation.automationId

@Composable
internal fun showErrorAction(error: ErrorContentProvider, onClick: () -> Unit) {
    showActionButton(button = stringResource(error.button), onClick = onClick)
}

@Composable
internal fun showActionButton(button: String, onClick: () -> Unit) {
    // Width is filled before padding is added, so the padding insets the button within the full
    // width rather than widening it.
    val modifier = Modifier
        .fillMaxWidth(1f)
        .padding(horizontal = 16.dp)
        .automationId("base_error_button", false)

    LoadingButton(
        modifier = modifier,
        text = button,
        onClick = onClick
    )
}
