package app.corrections.nav

import app.corrections3.JalteRoNavViewModel
import com.lanlevan.lanlevan.receiptdetail.data.EditReceiptEntryPoint

/**
 * Creates JalteRoNavViewModel from the navigation arguments.
 */
internal class EditReceiptFactoryLambda(
    private val entryPoint: EditReceiptEntryPoint,
    private val purchaseId: String,
    private val lineItemId: String?
) : (JalteRoNavViewModel.Factory) -> JalteRoNavViewModel {
    /**
     * The arguments are passed by name, since Args takes the receipt id first.
     */
    override fun invoke(factory: JalteRoNavViewModel.Factory): JalteRoNavViewModel {
        val args = JalteRoNavViewModel.Args(receiptId = purchaseId, entryPoint = entryPoint, quickEditItemId = lineItemId)
        return factory.create(args)
    }
}
