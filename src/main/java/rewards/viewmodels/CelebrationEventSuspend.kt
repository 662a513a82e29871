/*
 * Emits one celebration event carrying the double-tap haptic preset through the view model's
 * celebrations repository.
 */
package rewards.viewmodels

import app.celebration.HapticPresets
import app.celebration.CelebrationEvent

suspend inline fun RewardMerchOrderPlacedViewModel.celebrationEventSuspend() {
    celebrationsRepository.emitEvent(
        CelebrationEvent(
            celebration = HapticPresets.doubleTapEffect,
        )
    )
}
