/*
 * Builds the support-ticket screen as a scaffold whose body depends on TicketContent. ReceiptList
 * goes to ReceiptSelectionSection, which lets the user pick a receipt and opens a support modal.
 * ContactSupport goes to MySupportTicketsScreen, which shows the same receipts while a side effect
 * handles the ticket request. Both branches draw ReceiptSelectionList on the screen background,
 * inset by the scaffold's padding.
 */
package app.helpcenter4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.bones2.ColorConstants
import app.common.android.findActivity
import app.compose.text.ClickableLinkText
import app.resources4.StringIds
import app.support.modal.showSupportModal
import app.support2.SupportTicketRequest
import app.me.viewmodels.ReceiptSummary
import rewards.receipts.ui.TicketContent
import ui.strings.LocaleStrings

/**
 * All events leave through the callbacks. generateSupportTicket and onNavigateToZendesk are used
 * only in the ContactSupport branch, as its retry and done actions.
 */
@Composable
fun SupportTicketsScaffold(
    state: TicketContent,
    onBackPressed: () -> Unit,
    onReceiptClicked: (ReceiptSummary) -> Unit,
    onContactSupport: () -> Unit,
    onCorrectReceipt: (ReceiptSummary) -> Unit,
    onDismissDialog: () -> Unit,
    generateSupportTicket: () -> Unit,
    onNavigateToZendesk : () -> Unit
) {
    Scaffold(
        topBar = {
            // Variant 0: the app bar whose navigate action goes back.
            ScreenContentLambda(0, onBackPressed, 0)()
        },
        content = { paddingValues ->
            // The receipt list, or the ticket hand-off once a ticket request is made; the ticket is
            // generated again on retry and Zendesk opens when it is done.
            when (state) {
                is TicketContent.ReceiptList -> ReceiptSelectionSection(
                    state,
                    paddingValues,
                    onReceiptClicked,
                    onContactSupport,
                    onCorrectReceipt,
                    onDismissDialog,
                )
                is TicketContent.ContactSupport -> MySupportTicketsScreen(
                    state.receipts,
                    state.ticketRequest,
                    paddingValues,
                    onNavigateToZendesk,
                    generateSupportTicket,
                )
            }
        }
    )
}

/**
 * Adds one lazy item per receipt, then a trailing link row whose clickable part calls
 * onAddSupport. Bottom padding is 36dp, against 16dp on the other sides.
 */
@Composable
fun ReceiptSelectionList(
    modifier: Modifier,
    receipts: List<ReceiptSummary>,
    onReceiptSelected: (ReceiptSummary) -> Unit,
    onAddSupport: () -> Unit
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(
            top = 16.dp,
            start = 16.dp,
            end = 16.dp,
            bottom = 36.dp
        )
    ) {
        // Items have no key, so their identity follows their position. For example, 3 receipts
        // give items 0 to 2, and the link becomes item 3.
        receipts.forEachIndexed { x, receipt ->
            item {
                ReceiptListItemContent(
                    index = x,
                    receipts,
                    receipt,
                    onReceiptSelected
                )
            }
        }

        item {
            // Only the clickable part of the text triggers onAddSupport; the rest of the sentence
            // is plain text.
            ClickableLinkText(
                nonClickableText = LocaleStrings.quantityStringResource(StringIds.receipt_selection_support_text),
                clickableText = LocaleStrings.quantityStringResource(StringIds.receipt_selection_support_text_clickable),
                clickableTextAutomationId = "receipt_selection_support_text",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp),
                onTextClicked = onAddSupport
            )
        }
    }
}

@Composable
fun MySupportTicketsScreen(
    receipts: List<ReceiptSummary>,
    request: SupportTicketRequest,
    contentPadding: PaddingValues,
    onDone: () -> Unit,
    onRetry: () -> Unit
) {
    val activity = LocalContext.current.findActivity()
    // Keyed on request: a new request object cancels the running effect and starts another.
    // Recomposing with the same request leaves the effect running.
    LaunchedEffect(request) {
        // Runs in the LaunchedEffect coroutine, so it is cancelled when this screen leaves
        // composition or the request changes.
        SupportTicketRequestEffect(onDone, activity, request, onRetry).invoke(this)
    }

    // Same list layout as the receipt section, but selection and the support link receive
    // IgnoreResultLambda and EmptyActionLambda instead of the caller's handlers.
    ReceiptSelectionList(
        Modifier
            .fillMaxSize()
            .background(ColorConstants.screenBackground, RectangleShape)
            .padding(contentPadding),
        receipts = receipts,
        onReceiptSelected = IgnoreResultLambda,
        onAddSupport = EmptyActionLambda
    )
}

@Composable
fun ReceiptSelectionSection(
    state: TicketContent.ReceiptList,
    contentPadding: PaddingValues,
    onReceiptClicked: (ReceiptSummary) -> Unit,
    onContactSupport: () -> Unit,
    onCorrectReceipt: (ReceiptSummary) -> Unit,
    onDismissDialog: () -> Unit
) {

    // Local flag for a modal opened from the support link. remember keeps it across
    // recompositions, but it resets if this section leaves composition.
    var showDialog by remember { mutableStateOf(false) }
    // A non-null selected receipt from state also opens the modal, whatever showDialog holds.
    val currentReceipt = state.selectedReceipt

    // Dialog for correction
    if (showDialog || currentReceipt != null) {
        // Example: tapping the link with no receipt selected sets showDialog, and the modal shows
        // with a null receipt. Correcting then does nothing, because the selection is null, and
        // dismissing clears the flag.
        showSupportModal(
            receipt = currentReceipt,
            onDismiss = {
                if (state.selectedReceipt != null) {
                    // Here the state's selection keeps the modal open, so only the caller can
                    // close it by clearing that selection; resetting the local flag would not hide
                    // it.
                    onDismissDialog()
                } else {
                    showDialog = false
                }
            },
            onContactSupport = { onContactSupport() },
            onCorrectReceipt = { state.selectedReceipt?.let(onCorrectReceipt) }
        )
    }
    // The support link sets showDialog, which shows the modal on the next recomposition.
    ReceiptSelectionList(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorConstants.screenBackground, RectangleShape)
            .padding(contentPadding),
        receipts = state.receipts,
        onReceiptSelected = onReceiptClicked,
        onAddSupport = { showDialog = true }
    )
}
