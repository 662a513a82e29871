/*
 * Reads an optional rejected reason from a back-stack entry and shows it in a receipt bottom sheet
 * driven by the shared sheet state. Navigating up closes the sheet through the Compose host
 * controller. Dismissing the submitted sheet acts on the fragment stack instead, with a separate
 * path for physical scans.
 */
package app.receiptdetail.nav

import android.os.Build
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.celebrations.ui.ReceiptBottomSheet
import com.eldatra.receiptdetail.data.api.models.Source
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.models.receipt.RejectedReason

@OptIn(ExperimentalMaterialApi::class)
class RejectedReasonSheet(
    private val navController: NavHostController,
    private val sheetState: ModalBottomSheetState,
    private val source: Source,
    private val fragmentNavController: NavController,
) {

    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // Here a missing or wrong-typed reason is not an error: both branches cast with `as?` and
        // pass null on to ReceiptBottomSheet.
        val rejectedReason = if (Build.VERSION.SDK_INT >= 33) {
            entry.arguments?.let {
                RejectedReasonArgs.readRejectedReason(it)
            } as? RejectedReason
        } else {
            // Below API 33 the reason is read directly under the "rejected_reason" key, while on
            // API 33 and above the key is left to RejectedReasonArgs.
            @Suppress("DEPRECATION")
            entry.arguments?.getSerializable("rejected_reason") as? RejectedReason
        }

        ReceiptBottomSheet(
            rejectedReason = rejectedReason,
            navigateUp = {
                navController.navigateUp()
            },
            onDismissSubmittedBottomSheet = {
                if (source == Source.PHYSICAL_SCAN) {
                    // For physical scans, this pops to the discover fragment (not inclusive)
                    // before opening the points hub, so the hub sits on top of discover. Other
                    // sources only pop the fragment stack.
                    fragmentNavController.popBackStack(R.id.discover_fragment, false)
                    fragmentNavController.navigate(
                        NavGraphMainDirections.lorriTecEmptyAction(),
                    )
                } else {
                    fragmentNavController.popBackStack()
                }
            },
            bottomSheetState = sheetState,
        )
    }
}
