/*
 * Builds a localized help-desk request URL with an instance suspend method that reads the resolved
 * language and the stored user's country. Its destination flow starts at Landing and stays
 * private.
 */
package app.me.viewmodels

import app.listeners.ResultListener
import androidx.lifecycle.ViewModel
import app.infra.CoroutineContextProvider
import kotlinx.coroutines.flow.MutableStateFlow
import localization.LocalizationManager
import app.helpcenter3.Destination
import app.user.repository.DefaultUserRepository

class ZendeskUrlViewModel(
    private val userRepository: DefaultUserRepository,
    private val localizationManager: LocalizationManager,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val analyticsEventHandler: ResultListener
    ) : ViewModel() {

    private val _stateFlow = MutableStateFlow<Destination>(Destination.Landing)

    companion object {
        private const val ZENDESK_URL = "https://helpdesk.example/hc/"

        private const val ZENDESK_US_FORM_ID = "1500000629101"
        private const val ZENDESK_CA_FORM_ID = "360002153013"
    }

    // Canadian users get their own request form; everyone else gets the US one.
    suspend fun buildRequestUrl(): String {
        val languageCode = localizationManager.resolvedLanguage
        val user = userRepository.getUserFromDb()
        // Only the exact string "CA" picks the Canadian form. "ca", a null countryCode or no
        // stored user all get the US form, appended after the language code and a slash.
        return ZENDESK_URL + languageCode + "/" + when (user?.countryCode) {
            "CA" -> "requests/new?ticket_form_id=$ZENDESK_CA_FORM_ID"
            else -> "requests/new?ticket_form_id=$ZENDESK_US_FORM_ID"
        }
    }
}
