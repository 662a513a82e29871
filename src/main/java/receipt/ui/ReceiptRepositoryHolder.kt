package receipt.ui

import app.repos.continuations.ReceiptRepository

/**
 * Only holds the ReceiptRepository it was given.
 */
class ReceiptRepositoryHolder(val receiptRepository: ReceiptRepository)
