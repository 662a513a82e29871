/*
 * Composable for the missing-merchant dialog. It uses the given view model or has Hilt create one
 * from the navigation args. It then wires that view model into MerchantSearchDialog through small
 * callback adapters and passes the collected receiptRepository value. Dismiss goes straight to the
 * caller, while confirm goes through an adapter that also holds the view model.
 */
package scan.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.camera.compose.MerchantSearchDialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.social.friends.ResetOrDismissAction
import app.social.friends.ReceivedTabAction
import app.offers.ui2.SingleArgActionAdapter
import app.search.MerchantSearchCallback
import com.lanlevan.lanlevan.scan.fragments.MissingMerchantDialogFragmentArgs
import com.lanlevan.lanlevan.scan.fragments.MissingMerchantDismissedAction
import com.lanlevan.lanlevan.scan.fragments.MissingMerchantStoreNameAction
import app.scan.viewmodels.MissingMerchantViewModel

@Composable
internal fun ScanScreen(
    onDismiss: MissingMerchantDismissedAction,
    onClickConfirm: MissingMerchantStoreNameAction,
    safeArgs: MissingMerchantDialogFragmentArgs,
    viewModel: MissingMerchantViewModel?
) {
    val missingMerchantViewModel: MissingMerchantViewModel = viewModel
        ?: hiltViewModel<MissingMerchantViewModel, MissingMerchantViewModel.Factory>(
            creationCallback = remember(safeArgs) {
                ScanViewModelFactoryLambda(
                    safeArgs
                )
            }
        )
    MerchantSearchDialog(
        onDismiss,
        ReceivedTabAction(missingMerchantViewModel),
        SingleArgActionAdapter(1, missingMerchantViewModel, onClickConfirm),
        TextInputHandler(missingMerchantViewModel),
        MerchantSearchCallback(missingMerchantViewModel),
        ResetOrDismissAction(missingMerchantViewModel),
        missingMerchantViewModel.receiptRepository.collectAsStateWithLifecycle().value
    )
}
