package app.corrections.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.corrections3.JalteRoNavViewModel
import com.lanlevan.lanlevan.receiptdetail.data.EditReceiptEntryPoint

internal class EditReceiptScreenDestination(
    private val navController: NavHostController,
    private val purchaseId: String,
    private val entryPoint: EditReceiptEntryPoint,
    private val lineItemId: String,
    private val onSelectProduct: () -> Unit,
    private val onSearchWithName: () -> Unit,
    private val onEnterManually: () -> Unit,
    private val onPressBack: () -> Unit,
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Only rebuilt when an argument changes.
        val factory = remember(purchaseId, entryPoint, lineItemId) {
            EditReceiptFactoryLambdaAlt(entryPoint, purchaseId, lineItemId)
        }
        // The view model is shared through the parent graph's back stack entry.
        val parentEntry = remember(backStackEntry) {
            // Throws if there is no parent graph or its entry is not on the back stack.
            navController.getBackStackEntry(backStackEntry.destination.parent!!.id)
        }
        val vm = hiltViewModel<JalteRoNavViewModel, JalteRoNavViewModel.Factory>(
            viewModelStoreOwner = parentEntry,
            creationCallback = factory
        )

        // The other optional inputs are passed as null; only the purchase id, view model and
        // callbacks are given.
        ProductSelectionRoute(
            purchaseId,
            null,
            vm,
            null,
            null,
            null,
            onSelectProduct,
            onSearchWithName,
            onEnterManually,
            onPressBack,
        )
    }
}
