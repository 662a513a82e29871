/*
 * First step of clearSession: clears the profile photo before logging out.
 */
package app.me.viewmodels

internal suspend fun SettingsViewModel.logOutContinuation() {
    photoProfilePhotoManager.clearPhoto(false)
 }
