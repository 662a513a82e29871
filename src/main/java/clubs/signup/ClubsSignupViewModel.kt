package clubs.signup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.zalrenex.ClubsSignupData
import app.connectivity.ConnectionListener
import app.environment.DataState
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.websocket.events2.FlagsProvider
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import discover.refresh.RefreshDiscoverUseCase
import ah.ClubsRepository
import clubs.repository.ClubsCtaRepository
import clubs.repository.ClubsSignupRepository
import clubs.signup2.ClubsSignupState
import clubs.signup2.ClubsSignupState.Content.Loaded
import clubs.signup2.LegalTextState
import clubs.signup2.PromptsState
import clubs.signup2.SignupFetchState
import clubs.signup2.SignupLoading
import com.lanlevan.lanlevan.clubs.models.signup.response.ClubsSignupDetailsResponse
import semaphores.SemaphoreFlagRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ClubsSignupViewModel(
    val args: ClubsSignupArgs,
    val analyticsEventHandler: ResultListener,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val clubsSignupRepository: ClubsSignupRepository,
    private val clubsCtaRepository: ClubsCtaRepository,
    private val clubsSignupPromptStateManager: ClubsSignupPromptStateManager,
    override val flagsUseCase: SemaphoreFlagRepository,
    private val refreshDiscover: RefreshDiscoverUseCase,
    private val clubsRepo: ClubsRepository,
    override val remoteConfig: RemoteConfig,
) : ViewModel(),
    FlagsProvider,
    RemoteConfigProvider {
    private val uiState = MutableStateFlow<ClubsSignupState>(SignupLoading)
    val uiStateScope: StateFlow<ClubsSignupState?> = uiState.asStateFlow()

    private val signupListener = SignupStartEventLambda(this)
    private val ctaListener = SignupCompleteEventLambda(this)
    private val promptListener = PromptResponseEventLambda(this)
    private val loyaltyListener = LoyaltySignupStartTracker(this)
    private val completionListener = LoyaltySignupCompleteTracker(this)

    private val listeners =
        listOf(
            signupListener,
            ctaListener,
            promptListener,
            loyaltyListener,
            completionListener,
        )

    init {
        viewModelScope.launch(coroutineContextProvider.defaultContext) {
            // The start event fires after the fetch ends, whatever the outcome, including the
            // offline and failed states.
            fetchSignupDetails().also {
                signupListener(signupListener.startSource)
            }
        }

        // Only updates a Loaded state, so emissions before loading finishes are dropped; the
        // initial value is read again in initSuccessUiState.
        clubsSignupPromptStateManager.allPromptsCompleted.onEach { promptsCompleted ->
            val state = uiState.value
            if (state is Loaded) {
                uiState.value =
                    Loaded(
                        state.clubsSignupPromptState,
                        state.clubsSignupData,
                        promptsCompleted,
                    )
            }
        }.launchIn(viewModelScope)
    }

    private suspend fun fetchSignupDetails() {
        // Checked before the request, so no network call is made while offline.
        if (!ConnectionListener.isNetworkAvailable) {
            uiState.value = SignupFetchState.Offline
            return
        }

        val response = clubsSignupRepository.getClubsSignupDetails(args.clubId)

        if (response is DataState.Success.Data) {
            val data = response.data
            // Listeners get the club info before the UI turns Loaded, so trackers fired from the
            // screen already have it.
            listeners.forEach { it.setClubInfo(args.clubId, data.clubIdentifier, data.clubPrefix) }
            initSuccessUiState(data)
        } else {
            uiState.value = SignupFetchState.Failed
        }
    }

    private suspend fun initSuccessUiState(data: ClubsSignupDetailsResponse) {
        val logoUrlValue = data.logoUrl
        // A null or empty terms string both map to Empty, so no blank legal text is shown.
        val legalTextValue =
            when (val serviceValue = data.legalText?.termsOfServices) {
                null -> LegalTextState.Empty
                "" -> LegalTextState.Empty
                else -> LegalTextState.Text(serviceValue)
            }

        val clubsSignupData =
            ClubsSignupData(
                logoUrl = logoUrlValue,
                styleInfo = data.color,
                imageUrl = data.headerImageUrl,
                legalTextValue = legalTextValue,
            )

        // A null list, a list of only nulls, or an empty list all become null here, giving
        // NoPrompts.
        val prompts =
            data.optInPrompts?.filterNotNull()?.map { prompt -> prompt.toOptInInfo() }
                ?.takeUnless { it.isNullOrEmpty() }

        val promptsState =
            if (prompts != null) {
                // Required prompts alone decide completion; optional ones are stored apart and
                // never gate it.
                val regularPrompts = prompts.filter { it.isRequired }
                val completedPrompts = prompts.filterNot { it.isRequired }

                // Initialize required prompts with their default values
                clubsSignupPromptStateManager.promptStates.value =
                    regularPrompts.associate { it.optInInfoKey to it.defaultValue }

                // Initialize optional prompts with their default values
                clubsSignupPromptStateManager.completedPrompts.value =
                    completedPrompts.associate { it.optInInfoKey to it.defaultValue }
                PromptsState.PromptsSuccess(prompts)
            } else {
                PromptsState.NoPrompts
            }

        // first() reads the current completion value; with no required prompts, all() on an empty
        // map gives true.
        uiState.value =
            Loaded(
                promptsState,
                clubsSignupData,
                clubsSignupPromptStateManager.allPromptsCompleted.first(),
            )
    }

    interface Factory {
        fun create(args: ClubsSignupArgs): ClubsSignupViewModel
    }
}
