package app.receiptdetail.nav

import android.os.Build
import com.eldatra.receiptdetail.data.api.models.Source
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.ResourceIds
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import app.celebrations.ui.ReceiptBottomSheet
import rejection.RejectedReason
import androidx.compose.runtime.Composer

/**
 * Sheet explaining a rejected receipt. The reason can be null when arguments are missing or of the
 * wrong type, and is passed on unchanged.
 */
class RejectedReasonSheet(
    private val navController: NavHostController,
    private val sheetState: ModalBottomSheetState,
    private val source: Source,
    private val fragmentNavController: NavController,
) : (ColumnScope, NavBackStackEntry, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, entry: NavBackStackEntry, composer: Composer, i: Int) {
        // API 33 and later use RejectedReasonArgs, and earlier versions read the serializable
        // under "rejected_reason".
        val rejectedReason = if (Build.VERSION.SDK_INT >= 33) {
            entry.a()?.let {
                RejectedReasonArgs.readRejectedReason(it)
            }
        } else {
            entry.a()?.getSerializable("rejected_reason") as? RejectedReason
        }

        ReceiptBottomSheet.ReceiptBottomSheetContent(
            rejectedReason = rejectedReason,
            onDismissRequest = {
                navController.x()
            },
            onSubmitClick = {
                if (source == Source.PHYSICAL_SCAN) {
                    // For physical scans, this pops to the discover fragment (not inclusive)
                    // before opening the points hub, so the hub sits on top of discover. Other
                    // sources only call fragmentNavController.x().
                    fragmentNavController.z(ResourceIds.discover_fragment, false)
                    fragmentNavController.s(
                        NavGraphMainDirections.lorriTecEmptyAction(),
                    )
                } else {
                    fragmentNavController.x()
                }
            },
            sheetState = sheetState,
            composer = composer,
            changed = 4096,
        )
    }
}
