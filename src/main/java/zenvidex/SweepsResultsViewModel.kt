package zenvidex

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import a71.combine
import a71.stateIn
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.listeners.ResultListener
import app.pendingresult.asPendingResult
import app.redemption.SweepResultsUseCase
import app.redemption.ViewedRedemptionUseCase
import app.rewards.model2.AnnouncementDate
import app.rewards.model2.SummaryItem
import app.social.FriendConnectionUseCase
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import app.websocket.events2.accessFlow
import com.eldatra.data.social.api.enums.SocialAreas
import com.eldatra.data.social.api.models.Relationship
import flags.SweepsResultsFlag
import semaphores.SemaphoreFlagRepository

internal class SweepsResultsViewModel(
    private val args: SweepsResultsArgs,
    private val flagsUseCase: SemaphoreFlagRepository,
    private val analytics: ResultListener,
    private val friendConnectionUseCase: FriendConnectionUseCase,
    private val viewedRedemptionUseCase: ViewedRedemptionUseCase,
    getSweepResults: SweepResultsUseCase,
) : ViewModel(), FlagsProvider {
    /**
     * Recomputed whenever the results or the flag change; the flag value itself is unused and only
     * triggers a rebuild.
     */
    val uiState = combine(
        getSweepResults(args.id).asPendingResult(),
        accessFlow(SweepsResultsFlag)
    ) { response, _ ->
        val success = response.success

        // Any failed response maps to Error, never to a partial view.
        if (success) {
            ScreenState.ViewState.Success(
                title = (response.data.title ?: "").orActual(
                    staging = "Sweepstakes Results",
                    real = "Sweepstakes"
                ).uppercase(),
                headerState = HeaderState.Success(
                    image = response.data.image,
                    announcementDate = AnnouncementDate(
                        accent = response.data.accentColor,
                        date = response.data.announcementDate,
                        dateLabel = response.data.announcementDate.formatWithOrdinal()
                    ),
                    banner = response.data.banner,
                ),
                grandPrizeState = GrandPrizeState.Success(
                    prize = SummaryItem(response.data.prize!!.winners.first().name ?: "", response.data.prize.debugImage),
                    winners = response.data.prize.winners
                        .map {
                            GrandPrizeWinnerState(
                                winner = it,
                                friendConnectionState = when {
                                    // The viewer's own entry skips the relationship lookup and
                                    // shows as Self.
                                    it.user.id == userIdNow -> FriendConnectionState.Self
                                    else -> FriendConnectionState.Other(
                                        friendConnectionUseCase
                                            .userId(it.user.id)
                                            .collectAsStateValue(Relationship.NONE)
                                    )
                                }
                            )
                        }
                ),
                runnerUpState = RunnerUpState.Success(
                    section = RunnerUpSection(
                        prize = SummaryItem(response.data.nextTier.prize.name, response.data.nextTier.prize.debugImage),
                        runnerUps = response.data.nextTier.winners.mapList(response.data.nextTier.winnerName)
                    )
                ),
            )
        } else {
            // Error replaces the whole screen, including any earlier success.
            ScreenState.Error
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ScreenState.ViewState.Loading())

    /**
     * Starts at None so collectors see no navigation until one is set.
     */
    private val navigation = MutableStateFlow<NavigationEvent>(NavigationEvent.None)
    val navigationFlow = navigation

    init {
        // Sets the social area in init, before any relationship lookups this view model makes.
        friendConnectionUseCase.area = SocialAreas.SWEEP_RESULTS
    }

    /**
     * Flags for accessFlow come from the semaphore repository.
     */
    override fun getFlags(): FeatureFlags = flagsUseCase

    /**
     * Builds the view model for the given args.
     */
    interface Factory {
        fun create(args: SweepsResultsArgs): SweepsResultsViewModel
    }
}
