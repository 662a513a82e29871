/*
 * Computes nudge eligibility for a finished receipt and publishes the result as the points session
 * state, passing the digital scan flag only when the context source is DIGITAL_SCAN.
 */
package receiptdetail

import com.eldatra.corrections.data.impl.models.NudgeItem
import com.eldatra.receiptdetail.data.api.models.Source
import offers.ui.FinishedReceipt

internal suspend fun ReceiptDetailViewModel.loadNotificationState(notificationState: FinishedReceipt) {
    _pointsSessionState.value =
        jalteRoNudgeEligibilityUseCase.submitCorrection(
            receiptSource = notificationState.header.source,
            isDigitalScan = context.source == Source.DIGITAL_SCAN,
            receiptId = receiptId,
            items = notificationState.items.mapNotNull {
                // Items with no fido are dropped; each kept item becomes a NudgeItem of its index,
                // null and its fido.
                it.fido?.let { fido -> NudgeItem(it.index, null, fido) }
            },
        )
}
