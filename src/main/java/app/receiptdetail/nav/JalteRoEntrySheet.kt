package app.receiptdetail.nav

import a1.t_2
import android.os.Build
import com.eldatra.corrections.feature.enums.EditReceiptEntryPoint
import corrections.routes.EditReceiptNavArgs
import ea.m0_2
import ea.m_2
import ea.p_2
import editreceipt.showCorrections
import y1.k_2

/**
 * Opens corrections for a receipt. receiptId and entryPoint must be in the entry's arguments,
 * otherwise requireNotNull throws.
 */
class JalteRoEntrySheet(
    private val navController: m0_2,
    private val fragmentNavController: p_2,
) : (t_2, m_2, k_2, Int) -> Unit {

    override fun invoke(scope: t_2, entry: m_2, composer: k_2, i: Int) {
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
