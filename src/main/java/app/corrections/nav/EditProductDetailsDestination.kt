package app.corrections.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.corrections3.EditProductDetailsViewModel
import app.corrections3.JalteRoNavViewModel
import app.melrelin.ui.ItemCorrectionScreen
import com.lanlevan.lanlevan.receiptdetail.data.EditReceiptEntryPoint
import corrections.routes.ConfirmItemCorrectionAction
import corrections.routes.IncreaseQuantityAction

/**
 * Item details step of the receipt correction graph: the quantity and price of the product chosen
 * for the item being corrected. Confirming saves the corrected item into the graph-scoped view
 * model and calls [onConfirmItemCorrection].
 */
internal class EditProductDetailsDestination(
    private val navController: NavHostController,
    private val purchaseId: String,
    private val entryPoint: EditReceiptEntryPoint,
    private val lineItemId: String?,
    private val onConfirmItemCorrection: () -> Unit,
) {

    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val factory = remember(purchaseId, entryPoint, lineItemId) {
            EditReceiptFactoryLambda(entryPoint, purchaseId, lineItemId)
        }
        // The view model is shared through the parent graph's back stack entry.
        val parentEntry = remember(backStackEntry) {
            navController.getBackStackEntry(backStackEntry.destination.parent!!.id)
        }
        val vm = hiltViewModel<JalteRoNavViewModel, JalteRoNavViewModel.Factory>(
            viewModelStoreOwner = parentEntry,
            creationCallback = factory
        )
        // This step's own view model, made for the item being corrected (with the chosen
        // product's fields) and scoped to this entry.
        val detailsViewModel = hiltViewModel<EditProductDetailsViewModel, EditProductDetailsViewModel.EditProductDetailsViewModelFactory>(
            creationCallback = { it.create(vm.getReceiptItem()) }
        )
        val uiState by detailsViewModel.uiState.collectAsStateWithLifecycle()

        ItemCorrectionScreen(
            uiState = uiState,
            onBackPressed = NavigateBackReference(navController),
            onClose = null,
            onIncreaseQuantity = IncreaseQuantityAction(detailsViewModel),
            onDecreaseQuantity = detailsViewModel::onDecreaseQuantity,
            onUpdateItemPrice = detailsViewModel::onUpdateItemPrice,
            onConfirmItemCorrection = ConfirmItemCorrectionAction(vm, onConfirmItemCorrection)
        )
    }
}
