package app.diagnostics

import app.events4.UiEvent

/** Where a receipt submission stands (ReceiptSubmissionResultsProcessor.submissionState). */
sealed class ReceiptSubmissionState {
    /** Nothing submitted yet. */
    object Idle : ReceiptSubmissionState()

    /** Merging, uploading or polling failed. */
    object Error : ReceiptSubmissionState()

    /** The receipt was the last one submitted; nothing was sent again. */
    object AlreadySubmitted : ReceiptSubmissionState()

    /** The receipt is processed; [navigationEvent] opens the screen that follows. */
    class Navigate(val navigationEvent: UiEvent) : ReceiptSubmissionState()
}
