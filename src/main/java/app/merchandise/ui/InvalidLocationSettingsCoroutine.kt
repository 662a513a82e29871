/*
 * Waits for the settings request to finish, then sets visible to true to re-enable the caller's
 * button.
 */
package app.merchandise.ui

import androidx.compose.runtime.MutableState

internal suspend fun invalidLocationSettingsCoroutine(launchLocationSettingsRequest: suspend () -> Unit, visible: MutableState<Boolean>) {
    launchLocationSettingsRequest()
    visible.value = true
}
