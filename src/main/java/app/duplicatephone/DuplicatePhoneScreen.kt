/*
 * Shows a centered dialog for the duplicate phone case, built from DuplicatePhoneUiState and two
 * callbacks passed in by the caller. DuplicatePhoneScreen supplies the window, and
 * DuplicatePhoneContent lays out the title, the message and the two actions in a column. The title
 * is a fixed string resource, while the message, the button labels, the loading flag and the
 * enabled flag all come from the state. Each element is tagged through automationId with a fixed
 * key so it can be found by that key.
 */
package app.duplicatephone

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import automation.automationId
import buttons.LabeledButton
import chips.labeledChip
import strings.R
import text.StyledText
import theme.AppTheme
import typography.LocalTextStyles
import auth.verification.DuplicatePhoneUiState

@Composable
fun DuplicatePhoneScreen(
    state: DuplicatePhoneUiState,
    onReturnToLogin: () -> Unit,
    onGetHelp: () -> Unit
) {
    // Dismiss requests are ignored; the dialog only closes through one of its actions.
    Dialog(onDismissRequest = DuplicatePhoneEmptyAction) {
        DuplicatePhoneContent(state, onReturnToLogin, onGetHelp)
    }
}

@Composable
private fun DuplicatePhoneContent(
    state: DuplicatePhoneUiState,
    onReturnToLogin: () -> Unit,
    onGetHelp: () -> Unit
) {
    // Background comes before padding in the chain, so the 16 dp inset sits inside the colored,
    // dialog-shaped surface rather than around it.
    Column(
        modifier = Modifier
            .background(AppTheme.colors.palette.surface, AppTheme.shapes.dialog)
            .padding(16.dp)
    ) {
        StyledText(
            text = stringResource(R.string.dialog_duplicate_phone_title),
            modifier = automationId(Modifier, "title", false),
            textAlign = TextAlign.Center,
            style = LocalTextStyles.current.strong.heading
        )
        AppTheme.spacers.TextGap()
        // The message text varies with state, unlike the fixed title above it.
        StyledText(
            text = state.message,
            modifier = automationId(Modifier, "subtitle", false),
            textAlign = TextAlign.Center,
            style = LocalTextStyles.current.standard.body
        )
        // ActionsGap separates the text block from the actions, just as TextGap separates the
        // title from the message.
        AppTheme.spacers.ActionsGap()
        // Only this button receives state.isButtonEnabled, so the enabled flag gates the
        // return-to-login action alone.
        LabeledButton(
            modifier = automationId(Modifier, "primary_button", false),
            text = state.primaryButtonText,
            onClick = onReturnToLogin,
            isLoading = state.isLoading,
            enabled = state.isButtonEnabled
        )
        // Both actions read the same state.isLoading, but only this chip is given fillMaxWidth,
        // and it takes no enabled flag.
        labeledChip(
            modifier = automationId(Modifier.fillMaxWidth(), "secondary_button", false),
            isLoading = state.isLoading,
            label = state.secondaryButtonText,
            onClick = onGetHelp
        )
    }
}
