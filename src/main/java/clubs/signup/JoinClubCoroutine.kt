package clubs.signup

import androidx.lifecycle.viewModelScope
import app.collection.DiscoverSection
import app.environment.DataState
import clubs.signup2.ClubsSignupState
import clubs.signup2.JoinClubState
import com.eldatra.clubs.data.api.remoteconfigs.ClubsRemoteConfigs
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import remote.flow.getBooleanWithTimeout

/**
 * Process club sign up and updates the [uiState] with the result.
 *
 * If the opt-in operation is successful, then analytics are updated and the
 * sign up process is reported as successful in the [uiState].
 *
 * If the opt-in operation fails, the sign up process is reported as failed in
 * the [uiState]. Note that if the current sign up state is not
 * [ClubsSignupState.Snapshot.Ready], the [uiState] is set to idle and no sign up
 * is performed.
 */
internal suspend fun ClubsSignupViewModel.joinClub() {
    val currentState = uiState.value

    // The join event is sent before the state check, so it fires even when no sign-up follows.
    promptListener.send(
        JoinClubEventLambda(promptListener.viewModel)
    )

    if (currentState !is ClubsSignupState.Snapshot.Ready) {
        withContext(dispatchers.ioContext()) {
            uiState.value = JoinClubState.Idle
        }
        return
    }

    // Captured before uiState is overwritten, so every later state reuses the same prompt state
    // and data.
    val promptState = currentState.promptState
    val data = currentState.data

    withContext(dispatchers.ioContext()) {
        uiState.value = ClubsSignupState.Snapshot.Success(
            promptState,
            data,
            promptStateManager.allPromptsCompleted.first()
        )
    }

    val shouldApplyPromoCodes = !getBooleanWithTimeout(ClubsRemoteConfigs.PromoCodesKillSwitchEnabled)

    // With the kill switch on, no promo code is sent and the reward variant counts as false; an
    // empty flow gives the same result.
    val promoCode = takeIf { shouldApplyPromoCodes }?.run { clubsRepository.promoCode().firstOrNull() }
    val isRewardVariantWin = takeIf { shouldApplyPromoCodes }?.run { clubsRepository.rewardVariantWin().firstOrNull() } == true

    val userId = args.userId
    // Only entries whose key is in the completed set are sent. first() waits until both flows have
    // emitted.
    val completedPromptStates = promptStateManager
        .run {
            promptStates.combine(completedPrompts) { promptStateMap, completedPromptSet ->
                promptStateMap.filterKeys { it in completedPromptSet }
            }
        }.first()

    val signUpResult = signupRepository.signUp(
        promoCode,
        isRewardVariantWin,
        userId,
        completedPromptStates
    )

    // Any result other than WithDataState takes the Failure branch.
    when (signUpResult) {
        is DataState.StatusState.WithDataState -> {
            loyaltyListener.send(
                LoyaltySignupCompleteTracker(loyaltyListener.viewModel)
            )

            discoverRepository.refreshDiscover(
                names = setOf(DiscoverSection.CLUBS, DiscoverSection.OFFERS)
            )
            eventsCtaManager.refreshClubsCtaDetails(
                "opt-in",
                userId,
                arrayOf("me")

            )
            // Ask for the receipt details to be refreshed.
            viewModelScope.launch(dispatchers.ioContext()) {
                notifyUpdateReceiptDetails()
            }
            clubsRepository.reload()

            withContext(dispatchers.ioContext()) {
                uiState.value = ClubsSignupState.Snapshot.Success(
                    promptState,
                    data,
                    promptStateManager.allPromptsCompleted.first()
                )
            }
        }
        else -> {
            withContext(dispatchers.ioContext()) {
                uiState.value = ClubsSignupState.Snapshot.Failure(
                    promptState,
                    data
                )
            }
        }
    }
}
