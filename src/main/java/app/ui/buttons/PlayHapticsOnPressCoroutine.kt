/*
 * Plays haptic feedback for presses on an InteractionSource. It buzzes once at press, and again at
 * release only if the press lasted at least 150ms. collectLatest cancels the pending delay when
 * the next interaction arrives. So a press released after 100ms never sets the held flag and gives
 * one buzz, while a press held for 300ms gives two.
 */
package app.ui.buttons

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

internal suspend fun PlayHapticsOnPressCoroutine(
    interactionSource: InteractionSource,
    hapticFeedback: HapticFeedback,
    mutableStateOf: MutableState<Boolean>,
) {
    interactionSource.interactions.collectLatest { interaction ->
        when (interaction) {
            is PressInteraction.Press -> {
                // 즉시 햅틱 피드백
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                // 150ms 동안 눌림이 유지되면 눌림 상태로 표시
                delay(150L)
                mutableStateOf.value = true
            }
            is PressInteraction.Release, is PressInteraction.Cancel -> {
                // 눌림 상태였다면 해제 후 추가 햅틱 피드백
                if (mutableStateOf.value) {
                    mutableStateOf.value = false
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                }
            }
            else -> {}
        }
    }
}
