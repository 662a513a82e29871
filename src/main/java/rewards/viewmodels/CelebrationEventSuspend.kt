package rewards.viewmodels

import app.celebration.HapticPresets
import com.lanlevan.lanlevan.utils.CelebrationEvent

/**
 * Emits a single celebration event that carries the double-tap haptic preset.
 */
suspend inline fun RewardMerchOrderPlacedViewModel.celebrationEventSuspend() {
    celebrationsRepository.emitEvent(
        CelebrationEvent(
            effect = HapticPresets.doubleTapEffect,
        )
    )
}
