/*
 * Flags one receipt for support. The rejection reason is mapped to a path segment, then a
 * cacheable PUT acknowledgement is sent through the receipt repository's executor. Reasons without
 * a mapping, including null, return an unknown error without sending any request.
 */
package app.repos.continuations

import app.environment.DataState
import com.lanlevan.lanlevan.models.receipt.RejectedReason

class FlagReceiptForSupportContinuation {
  suspend fun flagReceiptForSupport(
    flagReason: RejectedReason?,
    receiptRepository: ReceiptRepository,
    receiptId: String,
  ): DataState<*> {
    // Only old and duplicate receipts can be flagged for support
    val flaggedReason = when (flagReason) {
      RejectedReason.OLD -> {
        "TOO_OLD"
      }

      RejectedReason.DUPLICATE -> {
        "DUPLICATE_RECEIPT_FOR_CUSTOMER"
      }

      else -> null
    } ?: return DataState.ErrorState.UnknownErrorState<Void>(null)

    return receiptRepository.networkCallFactory.execute(isCacheable = true) {
      receiptRepository.encryptedService.putAcknowledge(
        path = "/receipt/${receiptId}/${flaggedReason}",
      )
    }
  }
}
