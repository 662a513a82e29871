/*
 * Entry composable for the receipt detail screen. It builds a fresh Compose nav controller, a
 * hidden modal sheet state and the app's clubs router, then passes them to
 * ReceiptDetailScreenContent together with the caller's source, ids and fragment controller.
 */
package app.receiptdetail.nav

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.di2.AppComponentProvider
import clubs.router.ClubsRouter
import com.eldatra.receiptdetail.data.api.models.Source

object ReceiptDetailScreens {

    /**
     * The navController and clubsRouter parameters are never read: the screen makes its own
     * controller for the sheet host and takes the app's clubs router.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun Content(
        source: Source,
        fragmentNavController: NavController,
        navController: NavHostController? = null,
        ids: List<String>,
        clubsRouter: ClubsRouter? = null,
    ) {
        // remember keeps the same router across recompositions, so the component lookup is not
        // repeated on each recomposition.
        val currentRouter = remember { AppComponentProvider.appComponent.clubsConfig() }
        val currentNavController = rememberNavController()

        // skipHalfExpanded means the sheet moves only between hidden and fully expanded.
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

        // The arguments are positional, so their order must match ReceiptDetailScreenContent's
        // parameter order.
        ReceiptDetailScreenContent(
            source,
            fragmentNavController,
            currentNavController,
            ids,
            sheetState,
            currentRouter,
        )
    }
}
