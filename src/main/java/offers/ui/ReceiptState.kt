package offers.ui

/** What the receipt detail screen shows for one receipt: its loaded detail, nothing, or an error. */
sealed interface ReceiptState {
    /** No detail could be loaded (a failed or empty response). */
    data object Empty : ReceiptState

    data object Error : ReceiptState
}

/** A loaded receipt detail: FinishedReceipt, RejectedReceipt, FlaggedReceipt or OtherReceipt. */
sealed interface ViewModelEventChannel : ReceiptState {
    /**
     * Every loaded receipt carries its id and status, whichever of the four kinds it is.
     */
    val id: String
    val status: com.lanlevan.lanlevan.models.receipt.ReceiptStatus
}
