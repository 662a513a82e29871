/*
 * Creation callback for Hilt's assisted factory. Given the factory, it creates the intro video
 * view model bound to the stored receipt submission response.
 */
package scan.ui3

import com.lanlevan.lanlevan.models.receipt.ReceiptSubmissionResponse
import app.scan.viewmodels.ScanIntroVideoViewModel

internal class ReceiptResultFactoryLambda(private val response: ReceiptSubmissionResponse) :
    Function1<ScanIntroVideoViewModel.ScanIntroViewModelFactory, ScanIntroVideoViewModel> {
    override fun invoke(factory: ScanIntroVideoViewModel.ScanIntroViewModelFactory) = factory.create(response)
}
