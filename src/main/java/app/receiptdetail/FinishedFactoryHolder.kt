package app.receiptdetail

import javax.inject.Inject
import offers.ui.FinishedReceipt
import offers.ui.FlaggedReceipt
import offers.ui.OtherReceipt
import offers.ui.ReceiptState
import offers.ui.RejectedReceipt

/**
 * Gives injection access to the assisted FinishedMapper factory.
 */
class FinishedFactoryHolder @Inject constructor(
    val finishedFactory: FinishedMapper.Factory,
) {
    /** The page's mapper of a loaded receipt: a finished receipt's, the images of any other; an error for none. */
    fun create(state: ReceiptState): SpecialtyState = when (state) {
        is FinishedReceipt -> finishedFactory.create(state)
        is OtherReceipt -> ProcessingReceiptState(state)
        is RejectedReceipt -> RejectedReceiptState(state)
        is FlaggedReceipt -> FlaggedReceiptState(state)
        else -> SpecialtyState.ErrorState.INSTANCE
    }
}
