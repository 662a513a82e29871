package app.corrections.nav

import app.corrections3.JalteRoNavViewModel
import com.lanlevan.lanlevan.receiptdetail.data.EditReceiptEntryPoint

/**
 * Creates JalteRoNavViewModel from the navigation arguments.
 */
internal class EditReceiptFactoryLambda(
    private val entryPoint: EditReceiptEntryPoint,
    private val purchaseId: String,
    private val lineItemId: String
) : (JalteRoNavViewModel.Factory) -> JalteRoNavViewModel {
    /**
     * Note the argument order: entryPoint comes before purchaseId.
     */
    override fun invoke(factory: JalteRoNavViewModel.Factory): JalteRoNavViewModel {
        val args = JalteRoNavViewModel.Args(entryPoint, purchaseId, lineItemId)
        return factory.create(args)
    }
}
