/*
 * Reports a celebration animation that ran to completion, passing the current time and the
 * celebration id that the manager holds for this request.
 */
package receiptdetail

import com.eldatra.celebrations.data.api.models.Celebration
import time.Timestamp2

suspend fun ReceiptDetailViewModel.celebrationEnded(
        celebration: Celebration,
        celebrationRequestId: String
    ) {
        // A request with no stored id is reported as "N/A" instead of null, so the ended path
        // always passes an id.
        val celebrationId = celebrationManager.celebrationIdsByTier[celebrationRequestId] ?: "N/A"

        celebrationManager.handleAnimationEnd(
            wasAnimationCanceled = false,
            receiptId = receiptId,
            celebration = celebration,
            celebrationRequestId = celebrationRequestId,
            celebrationId = celebrationId,
            endTime = Timestamp2.now()
        )
    }
