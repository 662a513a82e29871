/*
 * Shows the receipt detail landing screen, backed by the JalteRoNavViewModel scoped to the parent
 * navigation graph, and sends system back presses to that view model.
 */
package app.corrections.nav

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.corrections3.JalteRoNavViewModel
import com.lanlevan.lanlevan.receiptdetail.data.EditReceiptEntryPoint
import corrections.routes.JalteRoLandingRoute

internal class ReceiptDetailDestination(
    private val navController: NavHostController,
    private val purchaseId: String,
    private val entryPoint: EditReceiptEntryPoint,
    private val lineItemId: String?,
    private val onDismiss: () -> Unit,
    private val onEditProduct: () -> Unit,
    private val onOpenEdit: () -> Unit,
    private val onSave: () -> Unit,
    private val onDelete: () -> Unit,
    private val onClose: () -> Unit
) {

    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Hilt calls this only when the parent store has no JalteRoNavViewModel yet, so an
        // existing instance keeps its first Args.
        val factory = remember(purchaseId, entryPoint, lineItemId) {
            EditReceiptFactoryLambda(entryPoint, purchaseId, lineItemId)
        }
        // The view model is shared through the parent graph's back stack entry.
        val parentEntry = remember(backStackEntry) {
            // Throws if the destination is not inside a nested graph.
            navController.getBackStackEntry(backStackEntry.destination.parent!!.id)
        }
        val vm = hiltViewModel<JalteRoNavViewModel, JalteRoNavViewModel.Factory>(
            viewModelStoreOwner = parentEntry,
            creationCallback = factory
        )

        // While this screen is composed, system back goes to the view model instead of the default
        // back stack pop.
        BackHandler(onBack = vm::onBackPressed)

        // These arguments are positional and all have the type () -> Unit, so the compiler will
        // not flag a swapped order. Keep the order matching the route's parameters.
        JalteRoLandingRoute(
            vm,
            onDismiss,
            onEditProduct,
            onOpenEdit,
            onSave,
            onDelete,
            onClose
        )
    }
}
