/*
 * Applies an SMS opt-in toggle: it needs network and a stored phone number, updates the preference
 * for the user's id, then logs an enabled or disabled analytics event and emits a localized
 * success message.
 */
package app.me.viewmodels

import app.connectivity.ConnectionListener
import app.resources4.StringIds
import analytics2.AnalyticsEvent

internal suspend fun WelroNorViewModel.onPreferenceChangedContinuation(preference: Boolean) {
    if (ConnectionListener.isNetworkAvailable.not()) {
        showErrorToast()
        return
    }

    val user = userRepository.getUserFromDb()
    val phoneNumber = user?.phoneNumber
    // A missing user also lands here, since the safe call makes phoneNumber null.
    if (phoneNumber == null) {
        showErrorToast()
        return
    }
    val isSuccessful = welroNorRepository.updateWelroNor(enabled = preference, userId = user.id)
    // A failed update skips analytics and the success message.
    if (isSuccessful.not()) {
        // shown once more when the first call gave back nothing
        if (showErrorToast() == null) {
            showErrorToast()
        }
        return
    }
    val event = AnalyticsEvent(
        if (preference) {
            "sms_toggle_enabled"
        } else {
            "sms_toggle_disabled"
        }
    )
    analytics.onFinished(event)
    mutableEvents.emit(WelroNorViewModelEvent.ShowMessage(
        if (preference) {
            localizationManager.getStringById(StringIds.sms_optin_success)
        } else {
            localizationManager.getStringById(StringIds.sms_optout_success)
        }
    ))
}
