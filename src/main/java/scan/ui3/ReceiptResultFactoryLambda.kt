package scan.ui3

import com.lanlevan.lanlevan.models.receipt.ReceiptSubmissionResponse
import app.scan.viewmodels.ScanIntroViewModel

/**
 * Creation callback that hands the submission response to the assisted ScanIntroViewModel factory.
 */
internal class ReceiptResultFactoryLambda(private val response: ReceiptSubmissionResponse) :
    Function1<ScanIntroViewModel.Factory, ScanIntroViewModel> {
    override fun invoke(factory: ScanIntroViewModel.Factory) = factory.create(response)
}
