/*
 * Renders the receipt edit screen by branching on the JalteRoState subtype: loading shows a
 * placeholder, connection states show an ErrorScreen, and the two content states build a Scaffold
 * with a shared top bar, a submit bar and a LazyColumn of rows. Row taps never change state here.
 * They only pass the tapped ReceiptItem to the edit or replace callback, so the caller decides
 * what the next state is.
 */
package app.melrelin.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.coroutines2.formatCurrency
import app.error3.ErrorContentProvider
import app.resources4.StringIds
import com.eldatra.data.receipt.api.models.ReceiptItem
import nudge.NudgeDisplayItem
import receipt.correction.JalteRoState
import ui.error.ErrorScreen

/**
 * Content of the receipt edit screen for a single ui state: a placeholder while loading, an
 * error screen for connection states, and the receipt's items with a submit button otherwise.
 */
@Composable
internal fun ReceiptEditContent(
    state: JalteRoState,
    isEnabled: Boolean,
    onRetry: () -> Unit,
    onExit: () -> Unit,
    onClose: () -> Unit,
    onBack: () -> Unit,
    onSubmit: () -> Unit,
    onEditItem: (ReceiptItem) -> Unit,
    onReplaceItem: (ReceiptItem) -> Unit,
    onViewReceiptImage: (() -> Unit)?,
) {
    // Branches are tried in order and the first match wins, so NoConnection must stay above the
    // broader ConnectionState branch to keep its retry path; there onRetry is handed to
    // ErrorScreen as its onBack action.
    when (state) {
        is JalteRoState.Loading -> correctionPlaceholder()
        // A lost connection offers a retry; any other error only lets the user leave.
        is JalteRoState.ConnectionState.NoConnection ->
            ErrorScreen(errorContentProvider = ErrorContentProvider.connectionError, onBack = onRetry)
        is JalteRoState.ConnectionState ->
            ErrorScreen(errorContentProvider = ErrorContentProvider.genericError, onBack = onExit)
        is JalteRoState.ContentState.Legacy -> Scaffold(
            topBar = { CorrectionTopBar(onClose, onViewReceiptImage) },
            bottomBar = { SubmitButton(state.isSubmitButtonEnabled && isEnabled, onSubmit) },
        ) { padding ->
            LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                // Legacy lists one flat section. Its submit button is enabled only when the state
                // allows it and isEnabled is true, so either flag alone can disable it.
                items(state.jalteRoListItemStates) { item ->
                    CorrectionItemRow(item.receiptItem, item.isEdited, item.showPointsEarned) { onEditItem(item.receiptItem) }
                }
            }
        }
        is JalteRoState.ContentState.NudgeRedesign -> Scaffold(
            topBar = { CorrectionTopBar(onClose, onViewReceiptImage) },
            bottomBar = { SubmitButton(state.isSubmitButtonEnabled && isEnabled, onSubmit) },
        ) { padding ->
            LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                // Items that earned points first, then the nudged items (tapping one replaces it
                // with the suggested product), then the remaining items.
                items(state.jalteRoOfferListItemStates) { item ->
                    CorrectionItemRow(item.receiptItem, item.isEdited, item.showPointsEarned) { onEditItem(item.receiptItem) }
                }
                // A nudge tap sends the nudge's own receiptItem to onReplaceItem instead of
                // onEditItem.
                items(state.jalteRoNudgeListItemStates) { nudge -> NudgeRow(nudge) { onReplaceItem(nudge.receiptItem) } }
                // Basic rows reuse CorrectionItemRow, so they behave exactly like offer rows.
                items(state.jalteRoBasicListItemStates) { item ->
                    CorrectionItemRow(item.receiptItem, item.isEdited, item.showPointsEarned) { onEditItem(item.receiptItem) }
                }
            }
        }
    }
}

/** Title bar with the close button and, where the receipt can be edited, the receipt image. */
@Composable
private fun CorrectionTopBar(onClose: () -> Unit, onViewReceiptImage: (() -> Unit)?) {
    // The action button appears only when onViewReceiptImage is non-null; a null callback leaves
    // the actions slot empty, while the close icon is always shown.
    TopAppBar(
        title = { Text(stringResource(StringIds.correct_receipt_app_bar_label)) },
        navigationIcon = {
            IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = null) }
        },
        actions = {
            onViewReceiptImage?.let { Button(onClick = it) { Text(stringResource(StringIds.correct_receipt_title)) } }
        },
    )
}

/**
 * Full-width button with 16dp padding whose enabled flag is computed entirely by the caller; while
 * disabled, taps do not reach onSubmit.
 */
@Composable
private fun SubmitButton(enabled: Boolean, onSubmit: () -> Unit) {
    Button(onClick = onSubmit, enabled = enabled, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(StringIds.receipt_edit_submit_button))
    }
}

/** One receipt line: description, quantity and price; an edited item says it awaits review. */
@Composable
private fun CorrectionItemRow(item: ReceiptItem, isEdited: Boolean, showPointsEarned: Boolean, onClick: () -> Unit) {
    // clickable comes before padding in the modifier chain, so the whole padded row, not only its
    // text, responds to taps.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the description column all leftover width, pushing quantity and price
        // to the end of the row.
        Column(Modifier.weight(1f)) {
            // A null description renders as an empty line rather than failing.
            Text(item.description.orEmpty(), style = MaterialTheme.typography.body1)
            if (isEdited) {
                Text(stringResource(StringIds.correct_receipt_awaiting_review), style = MaterialTheme.typography.caption)
            }
        }
        // Quantity shows with an x suffix, e.g. 2 becomes "2x".
        Text("${item.quantityPurchased}x", style = MaterialTheme.typography.body2)
        Column(horizontalAlignment = Alignment.End) {
            // Price is converted to Double before formatting. The points line below appears only
            // when showPointsEarned is set, e.g. 50 points shows as "+50".
            Text(formatCurrency(3, item.itemPrice.toDouble()), style = MaterialTheme.typography.body2)
            if (showPointsEarned) Text("+${item.pointsEarned}", style = MaterialTheme.typography.caption)
        }
    }
    // A divider is emitted after every row, including the last, so consecutive list entries are
    // always separated.
    Divider()
}

@Composable
private fun NudgeRow(nudge: NudgeDisplayItem, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The description takes the remaining width so priceText sits at the row's end; unlike
        // item rows, nudge rows are not centered vertically.
        Text(nudge.description, Modifier.weight(1f), style = MaterialTheme.typography.body1)
        Text(nudge.priceText, style = MaterialTheme.typography.body2)
    }
    Divider()
}
