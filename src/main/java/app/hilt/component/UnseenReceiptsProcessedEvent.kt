package app.hilt.component

/** Posted on the event bus when unseen receipts have finished processing with at least one success. */
class UnseenReceiptsProcessedEvent
