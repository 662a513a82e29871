/*
 * Creation callback for Hilt's assisted factory. It builds the missing-merchant view model from a
 * TextPair of the receipt id and merchant guess in the navigation args.
 */
package scan.ui3

import com.lanlevan.lanlevan.scan.fragments.MissingMerchantDialogFragmentArgs
import app.scan.viewmodels.MissingMerchantViewModel
import app.scan.viewmodels.TextPair

internal class ScanViewModelFactoryLambda(private val args: MissingMerchantDialogFragmentArgs) :
    Function1<MissingMerchantViewModel.Factory, MissingMerchantViewModel> {
    override fun invoke(factory: MissingMerchantViewModel.Factory) =
        factory.create(TextPair(args.receiptId, args.merchantGuess))
}
