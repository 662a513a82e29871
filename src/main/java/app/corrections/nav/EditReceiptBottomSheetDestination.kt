/*
 * Shows the edit-receipt bottom sheet for one purchase. It ties the sheet to a JalteRoNavViewModel
 * held by the enclosing navigation graph, so sibling destinations share one instance. Dismissal
 * goes through that view model together with the caller's onDismiss.
 */
package app.corrections.nav

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.corrections3.JalteRoNavViewModel
import com.lanlevan.lanlevan.receiptdetail.data.EditReceiptEntryPoint

internal class EditReceiptBottomSheetDestination(
    private val navController: NavHostController,
    private val purchaseId: String,
    private val entryPoint: EditReceiptEntryPoint,
    private val lineItemId: String?,
    private val onClose: () -> Unit,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke(bottomSheetScope: ColumnScope, backStackEntry: NavBackStackEntry) {
        val factory = remember(purchaseId, entryPoint, lineItemId) {
            { assistedFactory: JalteRoNavViewModel.Factory ->
                assistedFactory.create(JalteRoNavViewModel.Args(receiptId = purchaseId, entryPoint = entryPoint, quickEditItemId = lineItemId))
            }
        }
        // The view model is shared through the parent graph's back stack entry.
        val parentEntry = remember(backStackEntry) {
            // The !! throws if this destination is not nested in a graph, and the lookup throws if
            // that graph's entry is missing from the back stack.
            navController.getBackStackEntry(backStackEntry.destination.parent!!.id)
        }
        // Hilt runs the creation callback only when the parent store has no instance yet, so an
        // existing view model keeps the Args it was first given.
        val vm = hiltViewModel<JalteRoNavViewModel, JalteRoNavViewModel.Factory>(
            viewModelStoreOwner = parentEntry,
            creationCallback = factory
        )

        JalteRoBottomSheetScaffold(onClose) { vm.onDismiss(onDismiss) }
    }
}
