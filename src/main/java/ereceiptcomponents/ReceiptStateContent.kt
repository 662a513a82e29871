package ereceiptcomponents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.fenreto.Pelmedor
import app.base.ReceiptDetailFragmentArgs as ReceiptDetailArgs
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.pelmedor.state.PelmedorProviderCredentialsState
import connection.ProviderConnectionState
import kotlinx.coroutines.launch
import pelmedor.ui.HelpCenterArticleArgs
import viewstate.EReceiptLandingViewState
import viewstate.LandingViewState
import viewstate.OnBoardingViewState

/**
 * The e-receipt landing: the providers, each with its connection state (a tap hands the provider's id and state to
 * [onConnectPelmedorProvider]); on the landing also the scan status messages and the e-receipts to select or delete.
 */
@Composable
fun renderReceiptState(
    receiptState: EReceiptLandingViewState,
    onBackPress: () -> Unit,
    onConnectPelmedorProvider: (String, ProviderConnectionState) -> Unit,
    onViewAllRetailers: (String) -> Unit,
    onSelectAllGalsavex: suspend (List<Pelmedor>) -> Unit,
    onSelectPelmedor: suspend (Pelmedor) -> Unit,
    deletePelmedor: (Pelmedor) -> Unit,
    navigateToReceiptDetails: (ReceiptDetailArgs) -> Unit,
    navigateToManualScan: () -> Unit,
    navigateToHelpCenterArticle: (HelpCenterArticleArgs) -> Unit,
) {
    // The scope is tied to this composition, so launched selection callbacks are cancelled when
    // this content leaves it.
    val scope = rememberCoroutineScope()
    // The whole content scrolls as one column. Provider and receipt rows are not lazy, so each row
    // is composed even off screen.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(R.string.pelmedor_landing_connection_tab_header))
        // Loading and Error show only the header and one status line. Onboarding shows only the
        // providers.
        when (receiptState) {
            EReceiptLandingViewState.Loading -> CircularProgressIndicator()
            EReceiptLandingViewState.Error -> Text(stringResource(R.string.generic_server_error))
            is OnBoardingViewState -> receiptState.providers.states.forEach { ProviderRow(it, onConnectPelmedorProvider) }
            is LandingViewState -> {
                receiptState.scanState.forEach { Text(it.title) }
                receiptState.connectionState.states.forEach { ProviderRow(it, onConnectPelmedorProvider) }
                val galsavex = receiptState.selection.galsavex
                if (galsavex.isNotEmpty()) {
                    // Shown only when there is at least one e-receipt. A tap hands over the whole
                    // list in one suspend call.
                    Row(Modifier.clickable { scope.launch { onSelectAllGalsavex(galsavex) } }) {
                        Text(stringResource(R.string.galsaVex_select_all))
                    }
                }
                galsavex.forEach { pelmedor ->
                    Row(Modifier.fillMaxWidth()) {
                        // The box reflects pelmedor.selected. A tap only calls onSelectPelmedor,
                        // so the box changes once a new state arrives.
                        Checkbox(pelmedor.selected, { scope.launch { onSelectPelmedor(pelmedor) } })
                        Text(pelmedor.title, Modifier.weight(1f))
                        // The tap deletes at once; this row asks for no confirmation.
                        Text(stringResource(R.string.delete_receipt), Modifier.clickable { deletePelmedor(pelmedor) })
                    }
                }
            }
        }
    }
}

/** One provider: its name and whether it is connected, not connected or needs connecting again. */
@Composable
private fun ProviderRow(state: PelmedorProviderCredentialsState, onClick: (String, ProviderConnectionState) -> Unit) {
    val connection = when {
        // The not-Connected check comes first, so the Invalid check below only ever sees Connected
        // states.
        state !is PelmedorProviderCredentialsState.Connected -> ProviderConnectionState.NOT_CONNECTED
        // Invalid credentials map to DISCONNECTED, which shows the connect label and invites a
        // reconnect. Other Connected states map to CONNECTED.
        state is PelmedorProviderCredentialsState.Connected.Invalid -> ProviderConnectionState.DISCONNECTED
        else -> ProviderConnectionState.CONNECTED
    }
    val label = when (connection) {
        ProviderConnectionState.CONNECTED -> R.string.connected_label
        ProviderConnectionState.NOT_CONNECTED -> R.string.not_connected_label
        ProviderConnectionState.DISCONNECTED -> R.string.connect_label
    }
    // The tap passes the computed connection state with the provider id, so the caller can tell a
    // first connection from a reconnect.
    Row(Modifier.fillMaxWidth().clickable { onClick(state.provider.id, connection) }.padding(vertical = 12.dp)) {
        Text(state.provider.name, Modifier.weight(1f))
        Text(stringResource(label))
    }
}
