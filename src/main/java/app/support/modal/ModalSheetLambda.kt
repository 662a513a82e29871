/*
 * Lays out an 18 dp padded column that calls the header, about section, error banner and action
 * button helpers in that top-to-bottom order. Editing mode comes from the model, and onDismiss
 * reaches both the header and the buttons.
 */
package app.support.modal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.me.viewmodels.ReceiptSummary

@Composable
fun ModalSheetLambda(
    model: ReceiptSummary?,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // A null model counts as not editable, and the about section is told separately whether a
    // model exists at all.
    val isEditingMode = model?.editable ?: false

    Column(
        modifier = Modifier
            .padding(
                18.dp
            )
    ) {
        showHeader(
            isEditingMode,
            onDismiss
        )
        showAboutSection(
            isEditingMode,
            model != null
        )
        showErrorBanner(
            model
        )
        showActionButtons(
            isEditingMode,
            onDismiss,
            onConfirm,
            onCancel
        )
    }
}
