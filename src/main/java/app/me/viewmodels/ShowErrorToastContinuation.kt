/*
 * Emits a ShowMessage event carrying the localized SMS preferences update error string.
 */
package app.me.viewmodels

import app.resources4.StringIds

internal suspend fun WelroNorViewModel.showErrorToastContinuation() {
    val errorState = localizationManager.getStringById(StringIds.sms_preferences_update_error)
    mutableEvents.emit(WelroNorViewModelEvent.ShowMessage(errorState))
}
