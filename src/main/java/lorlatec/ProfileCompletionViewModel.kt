/*
 * Backs a profile-completion screen that gathers gender, region and birthday and submits them as a
 * demographic update. Gender and region selections live in SavedStateHandle and are seeded from
 * prefill data when nothing is saved yet. Those selections are combined with the item-state
 * loading status into a demographics state, which is then merged with the submission state into
 * the single uiState the screen observes. onSubmit moves the submission state through a disabled
 * phase to a result phase, and the birthday-consent nudge is derived from the user returned by a
 * successful update.
 */
package lorlatec

import app.listeners.ResultListener
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.collection.TitledText
import com.eldatra.user.data.api.models.User
import com.lanlevan.lanlevan.models.UpdateDemographicRequest
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.infra.CoroutineContextProvider
import app.analytics.events.ProfileAnalyticsEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import localization.FetchLocalizationManager
import app.pendingresult.PendingStatus
import app.pendingresult.asPendingResult
import app.analytics3.AnalyticsSource
import app.repos.continuations.InvalidWordRepository
import app.repos.continuations.UsStates
import app.environment.DataState
import app.corrections.state.DemographicsUiState
import app.corrections.state.NudgeState
import app.corrections.state.ProfileCompletionUiState
import app.corrections.state.UserState
import profilecompletion.usecases.ProfileCompletionItemStateUseCase
import profilecompletion.usecases.ProfileCompletionPrefillDataUseCase
import app.user.domain.UpdateUserInfoUseCase
import app.signup.validation.UserCreationValidationManager

/**
 * launchSource is passed in through the assisted factory, and every analytics event sent from this
 * class carries it.
 */
class ProfileCompletionViewModel @AssistedInject constructor(
  @Assisted val launchSource: AnalyticsSource,
  private val coroutineContextProvider: CoroutineContextProvider,
  val localizationManager: FetchLocalizationManager,
  val validationManager: UserCreationValidationManager,
  internal val savedStateHandle: SavedStateHandle,
  private val regionRepository: UsStates,
  val analytics: ResultListener,
  private val updateUserInfo: UpdateUserInfoUseCase,
  invalidWordRepository: InvalidWordRepository,
  private val itemState: ProfileCompletionItemStateUseCase,
  prefillData: ProfileCompletionPrefillDataUseCase,
) : ViewModel() {

  @AssistedFactory
  interface Factory {
    fun create(launchSource: AnalyticsSource): ProfileCompletionViewModel
  }

  var selectedItems = emptySet<String>()

  /**
   * Starts at PaiseA, is set to PaiseDisabled while a submit runs, and then becomes PaiseC with
   * the returned user or PaiseB on any other result.
   */
  private val uiStateFlow = MutableStateFlow<UserState>(UserState.PaiseA)

  val genderOptions = User.Gender.values().toList()
  /**
   * Read once at construction, so if getAllStates has no data the options list stays empty for the
   * life of this ViewModel.
   */
  val regionOptions: List<TitledText> =
    regionRepository
      .getAllStates()
      .data
      ?.toList()
      .orEmpty()

  // Nudge is pending while consent is required but not yet accepted.
  val birthdayConsentState: StateFlow<NudgeState> =
    uiStateFlow
      .map { state ->
        when (state) {
          is UserState.PaiseC -> {
            // Only PaiseC carries a user, so every other state, including the initial PaiseA, maps
            // to Dismissed.
            val consent = state.user.lorlaTecStatus
            // Examples: required true and accepted null gives Pending, required true and accepted
            // true gives Completed, and a null lorlaTecStatus gives Completed.
            if (consent?.required == true && consent.accepted != true) {
              NudgeState.Pending.INSTANCE
            } else {
              NudgeState.Completed.INSTANCE
            }
          }
          else -> NudgeState.Dismissed.INSTANCE
        }
      }
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), NudgeState.Dismissed.INSTANCE)

  private val prefillData: ProfileCompletionPrefillDataUseCase = prefillData

  val genderState =
    savedStateHandle
      .getStateFlow<User.Gender?>("gender_selection_state", null)
      .combine(prefillData) { gender: User.Gender?, prefillData ->
        val launchGender = gender ?: prefillData.gender

        if (launchGender != null) {
          // Writing back makes the saved key emit once; the combine then produces the same value,
          // and the repeated equal write does not emit again, so this does not loop.
          savedStateHandle["gender_selection_state"] = launchGender
        }

        launchGender
      }
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

  val regionState =
    savedStateHandle
      .getStateFlow<TitledText?>("region_selection_state", null)
      .combine(prefillData) { region: TitledText?, prefillData ->
        val launchRegion =
          region
            ?: prefillData.state?.let { regionRepository.findByAbbreviation(it).data }

        if (launchRegion != null) {
          savedStateHandle["region_selection_state"] = launchRegion
        }

        launchRegion
      }
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

  private val demographicsUiState =
    combine(itemState.asPendingResult(), prefillData, genderState, regionState) { status, prefillData, gender, region ->
      when (status) {
        is PendingStatus.Error -> DemographicsUiState.Idle
        PendingStatus.Loading -> DemographicsUiState.Loading
        is PendingStatus.Success -> DemographicsUiState.Success(prefillData, status.data, gender, region)
      }
    }

  /**
   * Until both upstream flows emit, observers see Idle with PaiseA, and the upstream stays active
   * for five seconds after the last subscriber leaves.
   */
  val uiState =
    demographicsUiState
      .combine(uiStateFlow) { demographics, user -> ProfileCompletionUiState(demographics, user) }
      .stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        ProfileCompletionUiState(DemographicsUiState.Idle, UserState.PaiseA),
      )

  // selectedItems (the invalid words) stays empty: reading them (DecryptedWordsFlow) needs
  // Cryptor.decryptWrapper and its key, which exist nowhere (as in IxroVikViewModel).

  suspend fun getBirthdayError(value: String): String? {
    val result = validationManager.validateBirthday(value)
    val error = validationManager.birthdayErrorMessage(result)

    // A null message means the birthday is valid, and the invalid-birthday event is sent only when
    // a message is returned.
    if (error != null) {
      analytics.onFinished(ProfileAnalyticsEvent.BirthdayInvalid(launchSource))
    }

    return error
  }

  fun onSubmit(
    firstName: String,
    lastName: String,
    birthday: String,
    email: String,
  ) {
    viewModelScope.launch {
      analytics.onFinished(ProfileAnalyticsEvent.Submitted(launchSource))

      // Set before the update call so the screen can block input while the request is in flight.
      uiStateFlow.value = UserState.PaiseDisabled

      // If the text does not parse, the request is sent with a null birthday.
      val parsedBirthday = UserCreationValidationManager.parseBirthday(birthday)?.toDateTime()
      // These are the cached values of the shared flows, so they are still null if no selection or
      // prefill has been collected yet.
      val gender = genderState.value
      // The region is sent as its label, not as the abbreviation used for prefill lookup.
      val region = regionState.value?.label

      val request =
        UpdateDemographicRequest(
          firstName = firstName,
          lastName = lastName,
          birthday = parsedBirthday,
          gender = gender,
          state = region,
          email = email,
        )

      val updateResult = updateUserInfo(request)

      val nextState =
        if (updateResult is DataState.StatusState.WithDataState) {
          analytics.onFinished(ProfileAnalyticsEvent.UpdateDemographicsSuccess(launchSource))
          UserState.PaiseC(user = updateResult.data)
        } else {
          analytics.onFinished(
            ProfileAnalyticsEvent.UpdateDemographicsError(
              launchSource,
              (updateResult as? DataState.ErrorState.ApiErrorState)?.httpStatus,
              (updateResult as? DataState.ErrorState.ApiErrorState)?.internalErrorCode,
            )
          )
          UserState.PaiseB
        }

      uiStateFlow.value = nextState
    }
  }
}
