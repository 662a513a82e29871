/*
 * Builds the rewards landing screen state by combining the points display, unseen redemptions, the
 * user and the refresh flag into one StateFlow through PagerStateCoroutine. A separate flow
 * reports whether any alertable redemption exists. Refresh launches RefreshRewardsCoroutine, and
 * its toggling of isRefreshing feeds back into state. The assisted factory supplies the landing
 * area, which the success state carries.
 */
package app.rewards.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.celebration.SoundPlayer
import com.lanlevan.lanlevan.R
import app.haptic.HapticController
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.pointmenu.display.PointsDisplayFlow
import app.pointmenu.display.PointsDisplayUseCaseImpl as PointsDisplayUseCase
import app.redemption.AlertableRedemptionsFlow
import app.redemption.AlertableRedemptionsUseCase
import app.redemption.HasUnseenRedemptionsFlow
import app.redemption.RedemptionRepositoryHolder
import app.redemption3.RedemptionRepository
import app.redemption3.RewardsRepository
import app.resources4.StringIds
import app.rewards.model2.Error
import app.rewards.model2.ErrorButton
import userapi.UserRepository
import com.lanlevan.lanlevan.fragments.rewards.RewardsNavigationArea as RewardsLandingArea
import localization.FetchLocalizationManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import rewards.RewardsState
import rewards.redemption3.DefaultRewardsRepository

/**
 * View model for the rewards landing area.
 */
class RewardsLandingViewModel @AssistedInject internal constructor(
    @Assisted val landingArea: RewardsLandingArea,
    pointsDisplayUseCase: PointsDisplayUseCase,
    alertableRedemptionsUseCase: AlertableRedemptionsUseCase,
    val soundManager: SoundPlayer,
    val hapticFeedbackManager: HapticController,
    redemptionNotifications: RedemptionRepositoryHolder,
    userRepository: UserRepository,
    localizationManager: FetchLocalizationManager,
    val coroutineContextProvider: CoroutineContextProvider,
    val analytics: ResultListener,
    val redemptions: RedemptionRepository,
    rewards: DefaultRewardsRepository,
) : ViewModel() {

    /**
     * The injected default repository is exposed as RewardsRepository, and RefreshRewardsCoroutine
     * calls refreshRewardsBff through it.
     */
    val rewards: RewardsRepository = rewards

    /**
     * Set true while RefreshRewardsCoroutine runs. Because it is an input of state, each change
     * re-emits the state with the new refreshing flag.
     */
    val isRefreshing = MutableStateFlow(false)

    @AssistedFactory
    interface Factory {
        fun create(landingArea: RewardsLandingArea): RewardsLandingViewModel
    }

    /**
     * Re-emits whenever any input emits. The user flow is read twice: deduplicated for points, and
     * raw for the deactivation check. Upstream starts only on subscription, which comes after
     * construction, so errorState below is already set when the lambda reads it. Upstream stays
     * live for 5000 ms after the last collector leaves, and Initial is shown until the first
     * combined value.
     */
    val state = combine(
        PointsDisplayFlow(userRepository.getUserFlow().distinctUntilChanged(), pointsDisplayUseCase),
        HasUnseenRedemptionsFlow(redemptionNotifications.redemptionRepository.redemptionsFlow()),
        userRepository.getUserFlow(),
        isRefreshing,
        PagerStateCoroutine(this)::invoke,
    )
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), RewardsState.Initial)

    /**
     * True when any alertable redemption exists. distinctUntilChanged drops repeats, so lists of
     * sizes 2 and then 3 emit nothing new.
     */
    val alertsFlow: Flow<Boolean> =
        AlertableRedemptionsFlow(alertableRedemptionsUseCase.redemptionRepository.redemptionsFlow())
            .map { it.isNotEmpty() }
            .distinctUntilChanged()

    /**
     * Built once from localized strings. PagerStateCoroutine wraps it in AccountFrozen when the
     * user's active flag is false.
     */
    val errorState =
        Error(
            displayMessage = localizationManager.getStringById(StringIds.rewards_deactivated_error_header),
            displaySubtitle = localizationManager.getStringById(StringIds.rewards_deactivated_error_subtitle),
            errorButton = ErrorButton(
                text = localizationManager.getStringById(StringIds.rewards_deactivated_error_button)
            ),
        )

    /** Pull-to-refresh: redemptions, then the rewards pager (RefreshRewardsCoroutine). */
    fun onRefresh() {
        // Runs in viewModelScope, so a refresh still in progress is cancelled when the view model
        // is cleared.
        viewModelScope.launch { RefreshRewardsCoroutine(this@RewardsLandingViewModel).invoke() }
    }

    /** Loads the alert intro fanfare; the player starts it once prepared (loadSound's flag = play on prepare). */
    suspend fun queueAlertIntroSound() {
        soundManager.loadSound("reward_alert_intro", R.raw.reward_alert_default_intro_fanfare, true)
    }
}
