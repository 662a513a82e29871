/*
 * Reads the receipt id, entry point and optional quick-edit item id from a back-stack entry's
 * arguments and passes them to the corrections flow. It uses two controllers: leaving corrections
 * pops the Compose host's stack, while a successful submit pops the fragment stack. If the receipt
 * id or entry point is missing, requireNotNull throws IllegalArgumentException during composition.
 */
package app.receiptdetail.nav

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import android.os.Build
import com.lanlevan.lanlevan.receiptdetail.data.EditReceiptEntryPoint
import corrections.routes.entryPointArg
import corrections.routes.quickEditItemIdArg
import corrections.routes.receiptIdArg
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.corrections.nav.showCorrections

class JalteRoEntrySheet(
    private val navController: NavHostController,
    private val fragmentNavController: NavController,
) {

    @Composable
    operator fun invoke(scope: ColumnScope, entry: NavBackStackEntry) {
        val receiptId = entry.arguments?.getString(receiptIdArg.name)

        requireNotNull(receiptId) {
            "Expected ${receiptIdArg.name}. Please use JalteRo.build() to navigate."
        }

        // On API 33 and above the entry point is read through EntryPointArgs, and below that
        // through getSerializable. Both branches cast with `as?`, so a value of the wrong type
        // becomes null and fails the check below.
        val entryPoint = if (Build.VERSION.SDK_INT >= 33) {
            entry.arguments?.let {
                EntryPointArgs.readEntryPoint(
                    entryPointArg.name,
                    it,
                ) as? EditReceiptEntryPoint
            }
        } else {
            entry.arguments?.getSerializable(entryPointArg.name) as? EditReceiptEntryPoint
        }

        requireNotNull(entryPoint) {
            "Expected ${entryPointArg.name}. Please use JalteRo.build() to navigate."
        }

        // The quick-edit item id may be null and is passed on as it is.
        showCorrections(
            receiptId = receiptId,
            entryPoint = entryPoint,
            quickEditItemId = entry.arguments?.getString(quickEditItemIdArg.name),
            onExitCorrections = { navController.popBackStack() },
            onCorrectionsSubmitSuccess = { fragmentNavController.popBackStack() },
        )
    }
}
