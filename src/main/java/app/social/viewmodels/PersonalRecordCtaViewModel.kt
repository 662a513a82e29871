/*
 * Loads personal record call-to-action data for an id and publishes the outcome through a state
 * flow, also building a trophy page from the returned data. The repository call runs on the
 * default context of the social repository's own context provider. Its DataState result is then
 * mapped onto PersonalRecordCtaState, with any unmatched state treated as Error. The user's name
 * is read from the database in the init block and passed to the trophy page mapper.
 */
package app.social.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.environment.DataState
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.personalrecord.PersonalRecordMapper
import app.repos.continuations.PersonalRecordCtaContinuation
import app.repos.continuations.SocialRepository
import app.user.repository.DefaultUserRepository
import com.lanlevan.lanlevan.models.social.PersonalRecordTrophyPage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View Model of the Trophy Strip's and CTA's Information.
 */
internal class PersonalRecordCtaViewModel(
    val userRepository: DefaultUserRepository,
    val socialRepository: SocialRepository,
    val eventBus: org.greenrobot.eventbus.EventBus,
    val personalRecordTrophyPageDataMapper: PersonalRecordMapper,
    val analyticsEventHandler: ResultListener,
    coroutineContextProvider: CoroutineContextProvider
) : ViewModel() {

    val uiState = MutableStateFlow<PersonalRecordCtaState>(PersonalRecordCtaState.Initial)
    var trophyPage: PersonalRecordTrophyPage? = null
    var userName: String? = null

    suspend fun getPersonalRecordCTA(id: String) {
        when (val result =
            withContext(socialRepository.coroutineContextProvider.defaultContext()) {
                PersonalRecordCtaContinuation(socialRepository, id).invoke()
            }) {

            is DataState.LoadingState -> uiState.update { PersonalRecordCtaState.Loading }

            is DataState.StatusState.WithDataState -> {
                // userName is filled in asynchronously by init, so it can still be null here if
                // this runs before the database read finishes.
                trophyPage = personalRecordTrophyPageDataMapper.toTrophyPage(userName, result.data)
                uiState.update { PersonalRecordCtaState.Success(result.data) }
            }

            is DataState.ErrorState ->
                uiState.update { PersonalRecordCtaState.Error }

            else -> uiState.update { PersonalRecordCtaState.Error }
        }

    }

    init {
        // This uses the provider passed to the constructor, not the social repository's provider
        // used by getPersonalRecordCTA.
        viewModelScope.launch(context = coroutineContextProvider.defaultContext()) {
            val user = userRepository.getUserFromDb()
            userName = user?.name
        }

    }
}
