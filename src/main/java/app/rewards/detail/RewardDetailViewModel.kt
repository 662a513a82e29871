package app.rewards.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.celebration.CelebrationEvent
import app.celebration.HapticPresets
import app.downloads.ui.ProgressItemMapper
import app.environment.DataState
import app.events4.ShowToastEvent
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.redemption3.RewardsRepository
import app.repos.continuations.CelebrationsRepository
import app.resources4.StringIds
import app.rewardlist.RewardDenominationState
import app.rewards.model2.GiftCard
import app.rewards.model2.Merch
import app.rewards.model2.RewardImageItem
import app.rewards.model2.Sweepstake
import app.substitution.ReferralCodeSubstitutionUseCase
import app.user.repository.DefaultUserRepository
import com.eldatra.user.data.api.models.User
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.LocalizationManager
import redemption.domain.RedeemRewardUseCase
import timeutil.millisFromNowUtc

/**
 * The reward detail (RewardDetailRoute): the reward with its denominations against the user's points, the
 * device-verification notice for a pending device, and the redeem flow (profile completion, phone
 * verification and PII consent first, then the redemption). One-shot navigation goes through [uiStateFlow],
 * which the screen resets to None after handling.
 */
class RewardDetailViewModel(
    internal val rewardId: String,
    selectedValue: Int,
    internal val coroutineContextProvider: CoroutineContextProvider,
    private val rewardsRepository: RewardsRepository,
    private val redeemRewardUseCase: RedeemRewardUseCase,
    internal val userRefresher: DefaultUserRepository,
    internal val analytics: ResultListener,
    internal val substituteReferralCode: ReferralCodeSubstitutionUseCase,
    private val localizationManager: LocalizationManager,
    private val celebrationsRepository: CelebrationsRepository,
) : ViewModel() {
    /** Created through the route's creation callback with its `id` and `selectedValue` arguments. */
    interface Factory {
        fun create(rewardId: String, selectedValue: Int): RewardDetailViewModel
    }

    /** The one-shot action the screen routes to navigation; None when there is nothing to do. */
    val uiStateFlow = MutableStateFlow<RewardDetailAction>(RewardDetailAction.None)

    /** The chosen denomination's value (-1: none chosen; the list passes -1 when it had no selection). */
    private val selectedValue = MutableStateFlow(selectedValue)

    private data class Progress(
        val redeeming: Boolean = false,
        val sendingEmail: Boolean = false,
        val sentEmail: Boolean = false,
        val sweepEnded: Boolean = false,
    )

    private val progress = MutableStateFlow(Progress())

    /** The reward and denomination last shown, which redeemSelectedReward redeems. */
    private var shown: RewardRedemptionState.RewardDetailContent? = null

    internal val uiState: StateFlow<RewardRedemptionState> =
        combine(
            rewardsRepository.observeReward(rewardId),
            userRefresher.getUserFlow(),
            this.selectedValue,
            progress,
        ) { reward, user, value, progress -> toState(reward, user, value, progress) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), RewardRedemptionState.Loading)

    init {
        // Loading refreshes the user, so the points the denominations are measured against are current.
        viewModelScope.launch(coroutineContextProvider.io()) { RewardDetailLoadFlow(this@RewardDetailViewModel)() }
        // Merch has its own screen: the detail hands over to it.
        viewModelScope.launch {
            val reward = rewardsRepository.observeReward(rewardId).filterNotNull().first()
            if (reward is Merch) uiStateFlow.value = RewardDetailAction.Merch(reward.id)
        }
    }

    private fun toState(reward: RewardImageItem?, user: User?, value: Int, progress: Progress): RewardRedemptionState {
        val state = when {
            reward == null -> RewardRedemptionState.Error
            user?.deviceStatus == User.DeviceStatus.PENDING -> RewardRedemptionState.VerifyDevice(
                body = localizationManager.getStringById(StringIds.devicestatus_header_reward_view)
                    .replace("[EMAIL]", user.email.orEmpty()),
                sentEmail = progress.sentEmail,
                loading = progress.sendingEmail,
                toast = ShowToastEvent(
                    title = localizationManager.getStringById(StringIds.devicestatus_toastTitle),
                    message = localizationManager.getStringById(StringIds.devicestatus_toastSub)
                        .replace("[EMAIL]", user.email.orEmpty()),
                ),
            )
            reward is GiftCard -> {
                val denominations = ProgressItemMapper.toProgressItems(reward, user?.getPointsAvailable() ?: 0)
                RewardRedemptionState.RewardDetailContent.GiftCardDetails(
                    reward = reward,
                    selectedDenomination = denominations.firstOrNull { it.value == value },
                    isRedeeming = progress.redeeming,
                    denominations = denominations.toImmutableList(),
                )
            }
            reward is Sweepstake -> {
                val denominations = ProgressItemMapper.toProgressItems(reward, user?.getPointsAvailable() ?: 0)
                RewardRedemptionState.RewardDetailContent.SweepstakeDetails(
                    reward = reward,
                    selectedDenomination = denominations.firstOrNull { it.value == value },
                    isRedeeming = progress.redeeming,
                    denominations = denominations.toImmutableList(),
                    isActive = !progress.sweepEnded && reward.endDate.millisFromNowUtc() > 0,
                )
            }
            // Merch is handed over to its own screen (init).
            else -> RewardRedemptionState.Loading
        }
        shown = state as? RewardRedemptionState.RewardDetailContent ?: shown
        return state
    }

    fun onDenominationClicked(denomination: RewardDenominationState) {
        selectedValue.value = denomination.value
    }

    fun onViewUsePoints() {
        uiStateFlow.value = RewardDetailAction.UsePoints
    }

    fun onExit() {
        uiStateFlow.value = RewardDetailAction.Exit
    }

    fun onVerifyDeviceShown() {
        analytics.onFinished(RewardDetailAnalyticsEvent.VerifyDeviceShown)
    }

    /** The share sheet's text: the preloaded share message with the reward's name. */
    fun onShareClicked(reward: RewardImageItem) {
        analytics.onFinished(RewardDetailAnalyticsEvent.ShareClicked(reward))
        uiStateFlow.value = RewardDetailAction.Share(
            substituteReferralCode.substitute(StringIds.share_reward_preloadText).replace("[RETAILER NAME]", reward.title),
        )
    }

    /** Redeems the reward and denomination on screen, once profile completion or PII consent report success. */
    fun redeemSelectedReward() {
        val content = shown ?: return
        val amount = content.selectedDenomination?.value ?: return
        viewModelScope.launch(coroutineContextProvider.io()) { redeem(content.reward, amount) }
    }

    /**
     * The redeem button: a missing profile field opens profile completion, an unverified phone the phone
     * verification, a required consent the PII consent; with all in place the reward is redeemed.
     */
    internal suspend fun onRedeemClicked(reward: RewardImageItem, amount: Int) {
        val user = userRefresher.getUserFlow().first()
        uiStateFlow.value = when {
            user == null -> RewardDetailAction.None
            user.firstName.isNullOrBlank() || user.lastName.isNullOrBlank() || user.state.isNullOrBlank() ||
                user.email.isNullOrBlank() || user.gender == null || user.birthday == null -> RewardDetailAction.CompleteProfile
            !user.isVerified() -> RewardDetailAction.VerifyPhoneNumber
            user.lorlaTecStatus?.let { it.required && !it.accepted } == true -> RewardDetailAction.LorlaTec
            else -> {
                redeem(reward, amount)
                return
            }
        }
    }

    internal suspend fun redeem(reward: RewardImageItem, amount: Int) {
        if (progress.value.redeeming) return
        progress.update { it.copy(redeeming = true) }
        val result = redeemRewardUseCase.redeemReward(reward, amount)
        progress.update { it.copy(redeeming = false) }
        if (result is DataState.StatusState.WithDataState) {
            val pointsValue = shown?.selectedDenomination?.adjustedPointsCost
            analytics.onFinished(
                RewardDetailAnalyticsEvent.RedemptionSuccess(reward, if (reward is Sweepstake) "sweepstake" else "gift_card", pointsValue),
            )
            userRefresher.refreshUser(true)
            uiStateFlow.value = RewardDetailAction.SuccessfulRedemption(reward.id, result.data.id)
        } else {
            analytics.onFinished(RewardDetailAnalyticsEvent.RedemptionError(reward))
        }
    }

    /** On resume of the verify-device notice: the user is fetched again, so an approved device shows the reward. */
    internal suspend fun checkVerifiedDevice() {
        userRefresher.refreshUser(true)
    }

    internal suspend fun sendVerifyDeviceEmail() {
        progress.update { it.copy(sendingEmail = true) }
        val result = app.user.repository.ResendDeviceVerificationEmailAction(userRefresher)()
        val sent = result is DataState.StatusState
        analytics.onFinished(
            if (sent) RewardDetailAnalyticsEvent.UnverifiedDeviceResend.Success else RewardDetailAnalyticsEvent.UnverifiedDeviceResend.Error,
        )
        progress.update { it.copy(sendingEmail = false, sentEmail = sent || it.sentEmail) }
    }

    /** The redemption's celebration (the double-tap haptic), as the merch order placement plays it. */
    fun playCelebration() {
        viewModelScope.launch(coroutineContextProvider.main()) {
            celebrationsRepository.emitEvent(CelebrationEvent(celebration = HapticPresets.doubleTapEffect))
        }
    }

    /** The sweepstake's countdown reached zero: it can no longer be entered. */
    internal fun sweepTimerFinished() {
        progress.update { it.copy(sweepEnded = true) }
    }
}
