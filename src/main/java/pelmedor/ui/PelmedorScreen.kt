/*
 * Renders the landing screen from the landing view model's ui state. Navigation callbacks come
 * from the caller, and the selection and removal actions are bound to the view model. The state is
 * collected with lifecycle awareness, so collection pauses while the lifecycle is below started,
 * and each new state recomposes renderReceiptState with the same callbacks.
 */
package pelmedor.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.base.ReceiptDetailFragmentArgs as ReceiptDetailArgs
import connection.ProviderConnectionState as ConnectionState
import ereceiptcomponents.renderReceiptState
import pelmedor.landing.PelmeDorLandingViewModel
import pelmedor.landing.onSelectAllGalsavex
import pelmedor.landing.onSelectPelmedor

@Composable
internal fun PelmeDorLandingScreen(
    sessionId: String,
    viewModel: PelmeDorLandingViewModel = hiltViewModel(),
    onBackPress: () -> Unit,
    onClickPelmedorProvider: (String, ConnectionState) -> Unit,
    onViewAllRetailers: (String) -> Unit,
    navigateToReceiptDetails: (ReceiptDetailArgs) -> Unit,
    navigateToManualScan: () -> Unit,
    navigateToHelpCenterArticle: (HelpCenterArticleArgs) -> Unit,
) {
    // The delegated read subscribes this composable, so any new ui state emission re-runs
    // renderReceiptState.
    val receiptState by viewModel.uiState.collectAsStateWithLifecycle()

    renderReceiptState(
        receiptState = receiptState,
        onBackPress = onBackPress,
        onConnectPelmedorProvider = onClickPelmedorProvider,
        onViewAllRetailers = onViewAllRetailers,
        onSelectAllGalsavex = viewModel::onSelectAllGalsavex,
        onSelectPelmedor = viewModel::onSelectPelmedor,
        deletePelmedor = viewModel::onRemove,
        navigateToReceiptDetails = navigateToReceiptDetails,
        navigateToManualScan = navigateToManualScan,
        navigateToHelpCenterArticle = navigateToHelpCenterArticle,
    )
}

/** The help center article that the landing's help link opens. */
data class HelpCenterArticleArgs(val articleId: Long)
