/*
 * Hosts the manual-scan dialog for a scanning state and reports that state's data to onAction once
 * per distinct state. A separate composable shows the status variant full-screen.
 */
package app.galsavex.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ereceipt.scanning.state.ScanningState
import app.galsavex.dialog.PelmedorDialog
import app.galsavex.status.PelmedorStatusContent

@Composable
fun PelmedorDialogHost(
    state: ScanningState,
    onAction: (ScanningState.ScanData) -> Unit,
) {
    PelmedorDialog(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
    ) {
        PelmedorDialogContent(dialogState = state)
    }
    // Keyed on state, the effect runs after the first composition and again only when state
    // changes, not on every recomposition. Like the dialog content, it needs DefaultData.
    LaunchedEffect(state) {
        onAction((state as ScanningState.DataState.DefaultData).data)
    }
}

@Composable
fun PelmedorStatusBody(
    state: ScanningState,
) {
    // Precondition: the state must be Status, or the cast throws ClassCastException.
    PelmedorStatusContent(
        (state as ScanningState.DataState.Status).status,
        modifier = Modifier.fillMaxSize()
    )
}
