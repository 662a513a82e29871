/*
 * Hosts the product selection screen for a purchase and hands it the JalteRoNavViewModel kept on
 * the parent graph's back stack entry, along with the navigation callbacks. The view model is
 * obtained the same way as in the other edit-receipt destinations, so all of them in one graph
 * work on a single instance.
 */
package app.corrections.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.corrections3.JalteRoNavViewModel
import com.lanlevan.lanlevan.receiptdetail.data.EditReceiptEntryPoint
import corrections.routes.ProductSelectionRoute

internal class EditReceiptScreenDestination(
    private val navController: NavHostController,
    private val purchaseId: String,
    private val entryPoint: EditReceiptEntryPoint,
    private val lineItemId: String?,
    private val onBackPressed: () -> Unit,
    private val onError: () -> Unit,
    private val onViewReceiptImage: () -> Unit,
    private val onProductSelected: () -> Unit,
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Keyed on the three arguments, so a new factory object is made only when one of them
        // changes; it builds Args by name.
        val factory = remember(purchaseId, entryPoint, lineItemId) {
            EditReceiptFactoryLambdaAlt(entryPoint, purchaseId, lineItemId)
        }
        // The view model is shared through the parent graph's back stack entry.
        val parentEntry = remember(backStackEntry) {
            // Throws if the destination has no parent graph.
            navController.getBackStackEntry(backStackEntry.destination.parent!!.id)
        }
        // The factory is used only if the parent entry's store does not already hold this view
        // model type.
        val vm = hiltViewModel<JalteRoNavViewModel, JalteRoNavViewModel.Factory>(
            viewModelStoreOwner = parentEntry,
            creationCallback = factory
        )

        // The route's own view model is made by its default; only the purchase id, the shared view
        // model and the callbacks are given.
        ProductSelectionRoute(
            receiptId = purchaseId,
            correctionViewModel = vm,
            onBackPressed = onBackPressed,
            onError = onError,
            onViewReceiptImage = onViewReceiptImage,
            onProductSelected = onProductSelected,
        )
    }
}
