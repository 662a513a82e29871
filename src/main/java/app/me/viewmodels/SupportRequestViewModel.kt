/*
 * Builds a localized help-desk request URL from the resolved language and the country of the user
 * stored in the database. It also holds a destination state that starts at Landing. The builder
 * sits in the companion and takes the view model as an argument, which lets it read the private
 * repository and localization manager. The public stateFlow is a read-only view of _stateFlow,
 * which the rest of the module can still write.
 */
package app.me.viewmodels

import app.listeners.ResultListener
import androidx.lifecycle.ViewModel
import app.infra.CoroutineContextProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import localization.LocalizationManager
import app.helpcenter3.Destination
import app.user.repository.DefaultUserRepository

class SupportRequestViewModel(
    private val userRepository: DefaultUserRepository,
    private val localizationManager: LocalizationManager,
    internal val coroutineContextProvider: CoroutineContextProvider,
    internal val analyticsEventHandler: ResultListener
) : ViewModel() {

    internal val _stateFlow = MutableStateFlow<Destination>(Destination.Landing)
    val stateFlow = _stateFlow.asStateFlow()

    companion object {
        private const val ZENDESK_URL = "https://helpdesk.example/hc/"

        private const val ZENDESK_US_FORM_ID = "1500000629101"
        private const val ZENDESK_CA_FORM_ID = "360002153013"

        // Canadian users get their own request form; everyone else gets the US one.
        suspend fun buildRequestUrl(viewModel: SupportRequestViewModel): String {
            val languageCode = viewModel.localizationManager.resolvedLanguage
            val user = viewModel.userRepository.getUserFromDb()
            // A null user or a null countryCode falls to else, so with language "fr" and no stored
            // user the result is the base, then "fr/", then the US form query.
            return ZENDESK_URL + languageCode + "/" + when (user?.countryCode) {
                "CA" -> "requests/new?ticket_form_id=$ZENDESK_CA_FORM_ID"
                else -> "requests/new?ticket_form_id=$ZENDESK_US_FORM_ID"
            }
        }
    }
}
