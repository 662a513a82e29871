/*
 * Function object that switches haptic feedback: it sets the shared state to the new value, then
 * stores the same value in the settings preferences under a fixed key.
 */
package app.rewards.giftcards

import androidx.compose.runtime.MutableState
import app.me.viewmodels.SettingsViewModel

private class GiftCardStackLambda(
    private val hapticFeedbackEnabled: MutableState<Boolean>,
    private val settingsViewModel: SettingsViewModel
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        hapticFeedbackEnabled.value = enabled

        settingsViewModel.prefs
            .edit()
            .putBoolean("settings_haptic_feedback_enabled", enabled)
            .apply()
    }
}
