package app.receiptdetail.nav

import androidx.compose.foundation.layout.ColumnScope
import android.os.Build
import com.lanlevan.lanlevan.receiptdetail.data.EditReceiptEntryPoint
import corrections.routes.EditReceiptNavArgs
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import editreceipt.showCorrections
import androidx.compose.runtime.Composer

/**
 * Opens corrections for a receipt. receiptId and entryPoint must be in the entry's arguments,
 * otherwise requireNotNull throws.
 */
class JalteRoEntrySheet(
    private val navController: NavHostController,
    private val fragmentNavController: NavController,
) : (ColumnScope, NavBackStackEntry, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, entry: NavBackStackEntry, composer: Composer, i: Int) {
        val receiptId = entry.a()?.getString(EditReceiptNavArgs.receiptIdArg.key)

        requireNotNull(receiptId) {
            "Expected ${EditReceiptNavArgs.receiptIdArg.key}. Please use JalteRo.build() to navigate."
        }

        // API 33 and later read the entry point through EntryPointArgs, and older versions use the
        // untyped getSerializable.
        val entryPoint = if (Build.VERSION.SDK_INT >= 33) {
            entry.a()?.let {
                EntryPointArgs.readEntryPoint(
                    key = EditReceiptNavArgs.entryPointArg.key,
                    bundle = it,
                )
            }
        } else {
            // The safe cast yields null for a missing or wrongly typed value, which the next check
            // turns into an exception.
            entry.a()?.getSerializable(EditReceiptNavArgs.entryPointArg.key) as? EditReceiptEntryPoint
        }

        requireNotNull(entryPoint) {
            "Expected ${EditReceiptNavArgs.entryPointArg.key}. Please use JalteRo.build() to navigate."
        }

        // The quick-edit item id is optional and passes null when absent. Going back uses
        // navController, while a successful edit uses fragmentNavController.
        showCorrections(
            receiptId = receiptId,
            entryPoint = entryPoint,
            edit = entry.a()?.getString(EditReceiptNavArgs.quickEditItemIdArg.key),
            navigateBack = { navController.x() },
            onEditSuccess = { fragmentNavController.x() },
            buttonText = null,
            composer = composer,
            changed = 0,
        )
    }
}
