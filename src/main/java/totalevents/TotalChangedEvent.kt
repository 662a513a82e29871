package totalevents

/** Posted on the event bus when the user enters a receipt total; RejectedReceiptDialogFragment stores it. */
data class TotalChangedEvent(val total: Float)
