package receiptdetail2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.button.LabeledButton
import app.pointicon.TextComponent
import app.resources4.StringIds
import com.lanlevan.lanlevan.models.receipt.RejectedReason
import testing.withTestTag
import ui.strings.LocaleStrings

/**
 * The "review requested" sheet shown after a manual review of a rejected receipt was asked for:
 * its title, the message for the reason that was reviewed (an old receipt, or one flagged as a
 * duplicate), and OK, which hides the sheet and then calls [onDismiss].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReceiptReviewSheet(
    rejectReason: RejectedReason,
    onDismiss: () -> Unit,
    bottomSheetState: ModalBottomSheetState,
) {
    // Hiding the sheet suspends, so OK runs it in a scope tied to this composition rather than in
    // the click itself.
    val scope = rememberCoroutineScope()
    // Only the two reasons a review can be requested for have a message of their own.
    val message = when (rejectReason) {
        RejectedReason.DUPLICATE -> StringIds.receipt_review_dialog_message_duplicate
        RejectedReason.OLD -> StringIds.receipt_review_dialog_message_old
        else -> null
    }
    // Tests find the sheet by the "receipt_review_sheet" tag; keep it unchanged.
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp).withTestTag("receipt_review_sheet", false),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TextComponent(
            text = LocaleStrings.stringResource(StringIds.receipt_review_dialog_title),
            style = MaterialTheme.typography.h6,
            textAlign = TextAlign.Center,
        )
        // Any other reason shows the title and OK alone.
        if (message != null) {
            TextComponent(text = LocaleStrings.stringResource(message), textAlign = TextAlign.Center)
        }
        // onDismiss runs only after the sheet is hidden, so the caller never acts while the sheet
        // is still showing.
        LabeledButton(
            label = LocaleStrings.stringResource(StringIds.fetch_ok),
            onClick = { scope.SubmittedForReviewEffect(bottomSheetState, onDismiss) },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
