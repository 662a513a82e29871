package com.lanlevan.lanlevan.models.receipt

/**
 * Defines all possible states of the receipt on the backend.
 */
enum class ReceiptStatus {
    /**
     * The receipt was submitted to our system
     */
    SUBMITTED,
    /**
     * The receipt was deleted by the user or system
     */
    DELETED,
    /**
     * The receipt was not readable / processable
     */
    BAD_IMAGE,
    /**
     * The receipt was being processed, may be flagged for human intervention
     */
    PROCESSING,
    /**
     * The OCR algorithm has finished and the data is in the system
     */
    PROCESSED,
    /**
     * The receipt is awaiting further processing to accumulate points and data
     */
    PENDING,
    /**
     * The receipt is flagged by the system and is awaiting further verification
     */
    FLAGGED,
    /**
     * The receipt was declined / unsuccessful
     */
    REJECTED,
    /**
     * The receipt had successfully finished processing on the back end. This status provides a little
     * more clarification on the PROCESSED state as sometimes, even though the data comes back, receipt
     * is in limbo.
     */
    FINISHED,
    /**
     * A status this app does not know; the receipt detail of such a receipt shows no detail
     */
    UNKNOWN
}

/** Whether the receipt is done with: neither waiting to be processed nor unknown yet. */
fun ReceiptStatus.isTerminal(): Boolean =
    this != ReceiptStatus.SUBMITTED && this != ReceiptStatus.PROCESSING && this != ReceiptStatus.PENDING && this != ReceiptStatus.UNKNOWN
