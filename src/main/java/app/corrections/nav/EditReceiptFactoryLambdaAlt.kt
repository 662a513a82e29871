package app.corrections.nav

import app.corrections3.JalteRoNavViewModel
import com.lanlevan.lanlevan.receiptdetail.data.EditReceiptEntryPoint

// Creates JalteRoNavViewModel for EditReceiptScreenDestination from the navigation arguments.
internal class EditReceiptFactoryLambdaAlt(
    private val entryPoint: EditReceiptEntryPoint,
    private val purchaseId: String,
    private val lineItemId: String?
) : (JalteRoNavViewModel.Factory) -> JalteRoNavViewModel {
    /**
     * Builds the same Args as EditReceiptFactoryLambda, by name.
     */
    override fun invoke(factory: JalteRoNavViewModel.Factory): JalteRoNavViewModel {
        val args = JalteRoNavViewModel.Args(receiptId = purchaseId, entryPoint = entryPoint, quickEditItemId = lineItemId)

        return factory.create(args)
    }
}
