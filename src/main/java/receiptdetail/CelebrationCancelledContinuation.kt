/*
 * Reports a cancelled celebration animation to the celebration manager with the current time as
 * its end, passing no celebration id, unlike the ended path.
 */
package receiptdetail

import com.eldatra.celebrations.data.api.models.Celebration
import time.Timestamp2

suspend fun ReceiptDetailViewModel.celebrationCancelled(
        celebration: Celebration,
        celebrationRequestId: String
    ) {
        val instant = Timestamp2.now()
        celebrationManager.handleAnimationEnd(
            wasAnimationCanceled = true,
            receiptId = receiptId,
            celebration = celebration,
            celebrationRequestId = celebrationRequestId,
            celebrationId = null,
            endTime = instant,
        )
    }
