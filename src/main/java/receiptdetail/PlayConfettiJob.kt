/*
 * Emits a single celebration event, carrying the tap haptic preset, through the view model's
 * celebrations repository.
 */
package receiptdetail

import app.celebration.HapticPresets
import app.celebration.CelebrationEvent

class PlayConfettiJob(private val viewModel: ReceiptDetailViewModel) {
    suspend operator fun invoke() {
        viewModel.celebrationsRepository.emitEvent(
            CelebrationEvent(HapticPresets.tapEffect, null),
        )
    }
}
