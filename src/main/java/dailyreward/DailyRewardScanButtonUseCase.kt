/*
 * Computes the lock state of the daily reward scan button as a flow. If ServeButtonFlag is not
 * accessible, the flow emits only the hidden state. Otherwise ScanFlowMapper wraps the user
 * eligibility flow, and for each user value ScanResultCollector either calls computeScanState or
 * resets the stored play count and emits hidden. computeScanState combines the cooldown, the
 * campaign's remaining time, the tooltip flag and the state resolved from the expiration and
 * cooldown dates. Both paths run on the default context and drop consecutive duplicate states.
 */
package dailyreward

import buttonflags.ServeButtonFlag
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import app.websocket.events2.hasAccess
import app.infra.CoroutineContextProvider
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import app.repos.continuations.DailyRewardRepository
import app.repos.continuations.TooltipVisibilityFlow
import app.dailyreward.timer.DailyRewardState
import app.dailyreward.timer.LockState
import timeutil.millisFromNowUtc
import app.userdata2.ActiveCampaign
import app.userdata2.UserInfo

/**
 *  Compute the lock state of the daily reward scan button
 *
 */
class DailyRewardScanButtonUseCase(
        private val dailyRewardRepository: DailyRewardRepository,
        private val dailyRewardDeterminationUseCase: DailyRewardStateDeterminationUseCase,
        private val dailyRewardEligibilityUseCase: DailyRewardEligibilityUseCase,
        private val coroutineContextProvider: CoroutineContextProvider,
        override val flagsUseCase: FeatureFlags,
    ) : FlagsProvider {
        companion object {
            suspend fun computeScanState(
                owner: DailyRewardScanButtonUseCase,
                userInfo: UserInfo,
                campaign: ActiveCampaign,
            ): LockState {
                val coolDownDate = userInfo.coolDownDate
                val realEndTime = campaign.endDate.toInstant(ZoneOffset.UTC).toEpochMilli()
                // Both instants are epoch millis in UTC, so the difference is negative once the
                // campaign has ended, e.g. end 12:00:00 and now 12:05:00 gives -300000.
                val campaignTimeLeft = realEndTime - LocalDateTime.now(ZoneOffset.UTC).toInstant(ZoneOffset.UTC).toEpochMilli()

                // Takes the first value of TooltipVisibilityFlow built from the play count; if it
                // emits nothing, the tooltip is shown.
                val showTooltip = TooltipVisibilityFlow(
                    owner.dailyRewardRepository.localDataSource.getNumberOfTimesPlayed(),
                    owner.dailyRewardRepository
                ).firstOrNull() ?: true
                // Only Locked and Play map to visible states; any other resolved state hides the
                // button.
                return when (owner.dailyRewardDeterminationUseCase.resolve(userInfo.expirationDate, coolDownDate)) {
                    DailyRewardState.Locked ->
                        LockState.Locked(
                            coolDownDate.millisFromNowUtc(),
                            campaignTimeLeft,
                            showTooltip
                        )
                    DailyRewardState.Play -> {
                        LockState.Play(showTooltip, campaignTimeLeft)
                    }
                    else -> defaultResult
                }
            }

            /**
             * Shared hidden result for denied access, missing user or campaign, and unmatched
             * states.
             */
            val defaultResult: LockState.Hidden = LockState.Hidden.INSTANCE
        }

        /** Emits the scan button's lock state, or the hidden state when the feature is not accessible */
        suspend operator fun invoke(): Flow<LockState> {
            if (!hasAccess(ServeButtonFlag)) {
                return flowOf<LockState>(defaultResult).flowOn(coroutineContextProvider.defaultContext()).distinctUntilChanged()
            }
            // Passes forceRefresh false, so no refresh is forced when the flow starts.
            return ScanFlowMapper(dailyRewardEligibilityUseCase.getUserEligibility(false), this)
                .flowOn(coroutineContextProvider.defaultContext())
                .distinctUntilChanged()
        }


        /**
         * Hand-written Flow with no state of its own; each collect re-collects upstream and maps
         * every UserInfo to one LockState.
         */
        class ScanFlowMapper(
            private val upstream: Flow<UserInfo?>,
            private val owner: DailyRewardScanButtonUseCase
        ) : Flow<LockState> {
            override suspend fun collect(collector: FlowCollector<LockState>) {
                upstream.collect(
                    ScanResultCollector(collector, owner)
                )
            }

            class ScanResultCollector(
                private val collector: FlowCollector<LockState>,
                private val owner: DailyRewardScanButtonUseCase
            ) : FlowCollector<UserInfo?> {
                override suspend fun emit(value: UserInfo?) {
                    // let only scopes the nullable value; the null checks for user and campaign
                    // happen inside.
                    val result = value.let {
                        val campaign = it?.activeCampaign
                        if (it != null && campaign != null) {
                            computeScanState(owner, it, campaign)
                        } else {
                            // A null user or missing campaign clears the stored play count before
                            // hidden is emitted.
                            owner.dailyRewardRepository.localDataSource.resetNumberOfTimesPlayed()
                            defaultResult
                        }
                    }
                    collector.emit(result)
                }
            }
        }
    }
