package receiptdetail2

import app.offers.model.ReceiptState
import app.offers.model.SupportTicketState
import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.bones2.ColorConstants
import app.common.android.findActivity
import app.support2.SupportTicketRequest
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.models.receipt.RejectedReason
import testing.withTestTag
import ui.strings.stringResource

/**
 * A rejected receipt's own screen: back, then by [state] the loading, the error with retry, or the
 * flagged receipt (counterfeit education; or the store with date and total, the rejection title and
 * reason, and what the user can do: request a review of an old receipt, contact support, view the
 * original of a duplicate, or say it is not a duplicate). [event] is the view model's one-shot
 * support result, handed to [RejectedReceiptEffect] and then completed.
 *
 * An ordinary composable of the original's compiled form; its function-object parameters are
 * plain function types. The top bar is the page's back row with its images action (shown when
 * [notesEnabled]: the caller passes whether the receipt's images may be shown). Not taken (no
 * counterpart on this page): the status bar style (StatusBarStyle exists nowhere) and the TOS click analytics (no such
 * event in the tree: the terms chip only opens the terms).
 */
@Composable
fun RejectedReceiptScreen(
    state: ReceiptState,
    event: SupportTicketState,
    notesEnabled: Boolean,
    loadUi: () -> Unit,
    onEventComplete: () -> Unit,
    onBack: () -> Unit,
    navigateToImageView: () -> Unit,
    onClickContactSupport: () -> Unit,
    onClickViewOriginalReceipt: () -> Unit,
    onClickRequestManualReview: (RejectedReason) -> Unit,
    navigateToSupportDesk: suspend (Activity?, SupportTicketRequest) -> Unit,
    navigateToOriginalReceipt: (String?) -> Unit,
    navigateToRequestConfirmed: (RejectedReason) -> Unit,
    navigateToGenericError: () -> Unit,
    onViewCounterfeitAnalytics: () -> Unit,
    onViewOriginalReceiptAnalytics: (String) -> Unit,
) {
    val context = LocalContext.current
    // May be null when the context does not wrap an Activity; the effect and the content receive
    // it as nullable.
    val activity: Activity? = context.findActivity()
    // Resolved once here in composition so the content receives a plain string rather than reading
    // resources itself.
    val tosTitle = stringResource(R.string.help_tos)
    // Keyed on Unit, so loadUi runs once when this screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        loadUi()
    }
    // Keyed on event, so the effect restarts and handles each new SupportTicketState; a previous
    // run is cancelled when the event changes.
    LaunchedEffect(event) {
        RejectedReceiptEffect(
            event,
            navigateToSupportDesk,
            activity,
            navigateToRequestConfirmed,
            onViewOriginalReceiptAnalytics,
            navigateToOriginalReceipt,
            navigateToGenericError,
            onEventComplete,
        ).run()
    }

    Scaffold(
        modifier = Modifier.withTestTag("rejected_receipt_scaffold", false),
        topBar = { ReceiptBackRow(onBack, notesEnabled, navigateToImageView) },
        backgroundColor = MaterialTheme.colors.background,
        content = { padding ->
            RejectedReceiptContent(
                state,
                loadUi,
                onViewCounterfeitAnalytics,
                onClickContactSupport,
                onClickViewOriginalReceipt,
                onClickRequestManualReview,
                {},
                activity,
                tosTitle,
            )(padding)
        },
    )
}

/**
 * Link-styled text with 16dp bottom padding; the clickable area covers the text only, not the
 * padding below it.
 */
@Composable
fun ClickableLinkText(
    text: String,
    onClick: () -> Unit,
) {
    Text(
        text = text,
        modifier = Modifier
            .padding(
                bottom = 16.dp,
            )
            .clickable(
                onClick = onClick,
            ),
        style = MaterialTheme.typography.body2.copy(
            color = ColorConstants.link,
        ),
    )
}
