/*
 * Gives the contact permission screen the stored denial flag, read once from shared preferences
 * with false as the default, and a way to log analytics events by name.
 */
package app.social.viewmodels

import app.listeners.ResultListener
import analytics2.AnalyticsEvent
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import socialhelpers.ContactPermissionHelper

class ContactPermissionViewModel(
    private val analyticsEventHandler: ResultListener,
    internal val contactPermissionHelper: ContactPermissionHelper
) : ViewModel() {

    /**
     *  Is it user deny to sync contacts
     */
    val userDeniedContacts = mutableStateOf(
        contactPermissionHelper.sharedPreferences.getBoolean("user_denied_contacts", false)
    )

    /**
     * Wraps the name in an AnalyticsEvent and hands it to the handler.
     */
    fun trackEvent(eventName: String) {
        analyticsEventHandler.onFinished(AnalyticsEvent(eventName))
    }
}
