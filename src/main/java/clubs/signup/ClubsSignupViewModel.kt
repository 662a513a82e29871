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
import app.club.events.ClubInfo
import app.collection.DiscoverSection
import app.session3.ClubsRepository
import clubs.repository.ClubsCtaRepository
import clubs.repository.ClubsSignupCoroutine
import clubs.repository.ClubsSignupRepository
import clubs.repository.GetClubsSignupDetailsCoroutine
import clubs.signup2.ClubsSignupState
import clubs.signup2.ClubsSignupState.Content.Initial as Loaded
import clubs.signup2.LegalTextState
import clubs.signup2.PromptsState
import com.eldatra.clubs.data.api.remoteconfigs.ClubsRemoteConfigs
import remote.flow.getBooleanWithTimeout
import com.lanlevan.lanlevan.clubs.models.signup.response.ClubsSignupDetailsResponse
import semaphores.SemaphoreFlagRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import java.time.LocalDate
import kotlinx.coroutines.launch

class ClubsSignupViewModel(
    val args: ClubsSignupArgs,
    val analyticsEventHandler: ResultListener,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val clubsSignupRepository: ClubsSignupRepository,
    private val clubsCtaRepository: ClubsCtaRepository,
    val clubsSignupPromptStateManager: ClubsSignupPromptStateManager,
    override val flagsUseCase: SemaphoreFlagRepository,
    private val refreshDiscover: RefreshDiscoverUseCase,
    private val clubsRepo: ClubsRepository,
    override val remoteConfig: RemoteConfig,
) : ViewModel(),
    FlagsProvider,
    RemoteConfigProvider {
    // Null until the signup details are loaded.
    private val uiState = MutableStateFlow<ClubsSignupState?>(null)
    internal val uiStateScope: StateFlow<ClubsSignupState?> = uiState.asStateFlow()

    // Each listener keeps the club info of the loaded details and hands it to the trackers.
    private val signupListener = object : ClubInfo() {}
    val ctaListener = object : ClubInfo() {}
    private val promptListener = object : ClubInfo() {}
    private val loyaltyListener = object : ClubInfo() {}
    private val completionListener = object : ClubInfo() {}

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
                signupListener.withClubInfo(SignupStartEventLambda(this@ClubsSignupViewModel))
            }
        }

        // Only updates a Loaded state, so emissions before loading finishes are dropped; the
        // initial value is read again in initSuccessUiState.
        clubsSignupPromptStateManager.allPromptsCompleted.onEach { promptsCompleted ->
            val state = uiState.value
            if (state is Loaded) {
                uiState.value =
                    state.copy(clubsOptInEnabled = promptsCompleted)
            }
        }.launchIn(viewModelScope)
    }

    private suspend fun fetchSignupDetails() {
        // Checked before the request, so no network call is made while offline.
        if (!ConnectionListener.isNetworkAvailable) {
            uiState.value = fetchFailed()
            return
        }

        val response = GetClubsSignupDetailsCoroutine(clubsSignupRepository, args.clubId).getClubsSignupDetails()

        if (response is DataState.StatusState.WithDataState<*>) {
            val data = response.data as ClubsSignupDetailsResponse
            // Listeners get the club info before the UI turns Loaded, so trackers fired from the
            // screen already have it.
            listeners.forEach { it.setClubInfo(args.clubId, data.clubIdentifier, data.clubPrefix) }
            initSuccessUiState(data)
        } else {
            uiState.value = fetchFailed()
        }
    }

    // The screen's error state for details that could not be loaded (offline or failed): the tree's
    // signup states all carry signup data, so this one carries empty data.
    private fun fetchFailed() =
        ClubsSignupState.Content.Error(PromptsState.NoPrompts, ClubsSignupData("", "", "", LegalTextState.Empty))

    private suspend fun initSuccessUiState(data: ClubsSignupDetailsResponse) {
        val logoUrlValue = data.logoUrl
        // A null or empty terms string both map to Empty, so no blank legal text is shown.
        val legalTextValue =
            when (val serviceValue = data.legalText?.termsOfServices) {
                null -> LegalTextState.Empty
                "" -> LegalTextState.Empty
                else -> LegalTextState.Success(serviceValue)
            }

        val clubsSignupData =
            ClubsSignupData(
                logoUrl = logoUrlValue,
                color = data.color,
                headerImageUrl = data.headerImageUrl,
                termsOfServicesState = legalTextValue,
            )

        // A null list, a list of only nulls, or an empty list all become null here, giving
        // NoPrompts.
        val prompts =
            data.optInPrompts?.filterNotNull()?.map { prompt -> prompt.optInInfo() }
                ?.takeUnless { it.isNullOrEmpty() }

        val promptsState =
            if (prompts != null) {
                // Required prompts alone decide completion; optional ones are stored apart and
                // never gate it.
                val regularPrompts = prompts.filter { it.required }
                val completedPrompts = prompts.filterNot { it.required }

                // Initialize required prompts with their default values
                clubsSignupPromptStateManager.promptStates.value =
                    regularPrompts.associate { it.optInInfoKey to it.defaultValue as? Boolean }

                // Initialize optional prompts with their default values
                clubsSignupPromptStateManager.completedPrompts.value =
                    completedPrompts.associate { it.optInInfoKey to it.defaultValue as? Boolean }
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

    /**
     * Signs the user up with the answered prompts; the promo code stored from a launch link goes
     * along unless its kill switch is on. Only a loaded form can be sent.
     */
    fun joinClub() {
        val state = uiState.value as? Loaded ?: return
        viewModelScope.launch(coroutineContextProvider.defaultContext) {
            uiState.value = ClubsSignupState.Content.Loading(state.clubsSignupPromptState, state.clubsSignupData, state.clubsOptInEnabled)
            val shouldApplyPromoCodes = !(ClubsRemoteConfigs.PromoCodesKillSwitchEnabled.getBooleanWithTimeout() as Boolean)
            val promoCode = if (shouldApplyPromoCodes) clubsRepo.events.firstOrNull() else null
            val isRewardVariantWin = shouldApplyPromoCodes && clubsRepo.state.firstOrNull() == true
            // Only answered prompts are sent.
            val answers = clubsSignupPromptStateManager.promptStates
                .combine(clubsSignupPromptStateManager.completedPrompts) { required, optional -> optional + required }
                .first()
                .filterValues { it != null }
                .mapValues { dateAnswers[it.key] ?: it.value as Any }
            val result = ClubsSignupCoroutine(clubsSignupRepository, promoCode, isRewardVariantWin, args.clubId, answers).signup()
            uiState.value = if (result is DataState.StatusState.WithDataState<*>) {
                completionListener.withClubInfo(LoyaltySignupSuccessTracker(this@ClubsSignupViewModel))
                refreshDiscover(elements = setOf(DiscoverSection.CLUBS, DiscoverSection.OFFERS))
                clubsCtaRepository.refreshClubsCtaDetails("opt-in", args.clubId, "me")
                ClubsSignupState.Content.EnrolledEvent(state.clubsSignupPromptState, state.clubsSignupData, state.clubsOptInEnabled)
            } else {
                ClubsSignupState.Content.Error(state.clubsSignupPromptState, state.clubsSignupData, state.clubsOptInEnabled)
            }
        }
    }

    /** Loads the signup details again (the error screen's reload). */
    fun reload() {
        viewModelScope.launch(coroutineContextProvider.defaultContext) { fetchSignupDetails() }
    }

    // Answers of the date prompts, sent with the others as yyyy-MM-dd.
    private val dateAnswers = mutableMapOf<String, String>()

    /**
     * A date prompt's answer (month zero-based, as the picker gives it): the prompt counts as
     * answered, like a ticked checkbox, and its date goes out with the answers.
     */
    fun onDateSaved(key: String, year: Int, month: Int, day: Int) {
        dateAnswers[key] = LocalDate.of(year, month + 1, day).toString()
        clubsSignupPromptStateManager.promptStates.update { it + (key to true) }
    }

    /** Tracks that the date prompt's picker was opened. */
    fun onDatePickerShown() {
        promptListener.withClubInfo(LoyaltySignupDateTracker(this))
    }

    /** After the error sheet is dismissed, a form whose sending failed is shown again. */
    fun onErrorConsumed() {
        val state = uiState.value as? ClubsSignupState.Content.Error ?: return
        // A failed load has no form to go back to.
        if (state == fetchFailed()) return
        uiState.value = Loaded(state.clubsSignupPromptState, state.clubsSignupData, state.clubsOptInEnabled)
    }

    interface Factory {
        fun create(args: ClubsSignupArgs): ClubsSignupViewModel
    }
}
