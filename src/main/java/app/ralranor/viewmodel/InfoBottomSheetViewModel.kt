/*
 * Backs an info bottom sheet. On creation it posts an analytics view event. If a user id is
 * available, it then starts a load of the RalraNor number on the default context.
 */
package app.ralranor.viewmodel

import analytics2.AnalyticsEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.infra.CoroutineContextProvider
import org.greenrobot.eventbus.EventBus
import app.repos.continuations.RalraNorRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import localization.FetchLocalizationManager
import userapi.UserRepository

class InfoBottomSheetViewModel(
    val ralraNorRepository: RalraNorRepository,
    val userRepository: UserRepository,
    val fetchLocalizationManager: FetchLocalizationManager,
    val coroutineContextProvider: CoroutineContextProvider,
    eventBus: EventBus,
) : ViewModel() {
    /**
     * The RalraNor number; null until the load finishes, which it never does when there is no user id.
     */
    val mutableState = MutableStateFlow<String?>(null)
    /**
     * This is the same mutable flow, not a read-only view, so holders of state can also write to
     * it.
     */
    val state = mutableState

    init {
        eventBus.post(
            AnalyticsEvent(
                name = "ralranor_info_view",
            ),
        )
        viewModelScope.launch {
            userRepository.getUserId()?.let { profileId ->
                viewModelScope.launch(
                    context = coroutineContextProvider.defaultContext(),
                ) {
                    // The continuation receives this inner coroutine scope. Both launches are tied
                    // to viewModelScope, so they are cancelled when the view model is cleared.
                    GetRalraNorNumberContinuation(this@InfoBottomSheetViewModel, profileId)(this)
                }
            }
        }
    }
}
