/*
 * Composable lambda that draws a full-width ReceiptFab labelled with the submit string and enabled
 * from the legacy state's flag. Its click runs a SubmitRecoveryAction built from the same
 * callback, tracker and state.
 */
package app.melrelin.ui

import app.offers.ui2.ZeroArgActionAdapter
import analytics.AnalyticsTracker
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import layout.Sizing
import app.productui.ReceiptFab
import receipt.correction.JalteRoState
import app.resources4.StringIds
import runtime.Composer
import ui.strings.LocaleStrings

/**
 * Submit button of the legacy receipt edit screen.
 */
class SubmitButtonContent(
    val onSubmit: ZeroArgActionAdapter,
    val analytics: AnalyticsTracker,
    val state: JalteRoState,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When the masked changed bits equal 2 and the composer reports skipping, nothing is drawn
        // and the group is skipped.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Sizing.fillMaxWidth(Modifier)
            val text = LocaleStrings.stringResource(StringIds.receipt_edit_submit_button, 0, composer)
            val uiState = state
            // The state must be ContentState.Legacy; any other subtype makes this cast throw.
            val isEnabled = (uiState as JalteRoState.ContentState.Legacy).isSubmitButtonEnabled
            ReceiptFab.show(0, modifier, text, SubmitRecoveryAction(onSubmit, analytics, uiState), composer, isEnabled)
        }
    }
}
