package zenvidex

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.listeners.ResultListener
import app.pendingresult.PendingStatus
import app.pendingresult.asPendingResult
import app.redemption.SweepResultsUseCase
import app.redemption.ViewedRedemptionUseCase
import app.social.relationship.toRelationship
import app.social.FriendConnectionUseCase
import app.websocket.events2.FlagsProvider
import app.websocket.events2.accessFlow
import com.eldatra.data.social.api.enums.SocialAreas
import flags.SweepsResultsFlag
import semaphores.SemaphoreFlagRepository

internal class SweepsResultsViewModel(
    private val args: SweepsResultsArgs,
    override val flagsUseCase: SemaphoreFlagRepository,
    private val analytics: ResultListener,
    internal val friendConnectionUseCase: FriendConnectionUseCase,
    private val viewedRedemptionUseCase: ViewedRedemptionUseCase,
    getSweepResults: SweepResultsUseCase,
) : ViewModel(), FlagsProvider {
    /**
     * Recomputed whenever the results or the flag change; the flag value itself is unused and only
     * triggers a rebuild.
     */
    val uiState = combine(
        getSweepResults(args.id).asPendingResult(),
        SweepsResultsFlag.accessFlow()
    ) { response, enabled ->
        // With the flag off the screen shows the error state whatever the load status is; a failed
        // response maps to Error, never to a partial view.
        if (!enabled) return@combine ScreenState.Error
        when (response) {
            is PendingStatus.Loading -> ScreenState.ViewState.Loading()
            is PendingStatus.Error -> ScreenState.Error
            is PendingStatus.Success -> {
                val data = response.data
                ScreenState.ViewState.Success(
                    title = data.title.uppercase(),
                    headerState = HeaderState.Success(
                        image = data.headerImage,
                        announcementDate = data.announcementDate,
                        banner = data.banner,
                    ),
                    grandPrizeState = GrandPrizeState.Success(
                        prize = data.grandPrize.prize,
                        // The server marks the viewer's own entry "self", which shows as Self.
                        winners = data.grandPrize.winners.map {
                            GrandPrizeWinnerState(winner = it, friendConnectionState = it.relationship.toRelationship())
                        }
                    ),
                    runnerUpState = ListState.Success(
                        data.secondaryPrizeSection.map { section ->
                            RunnerUpSection(
                                prize = section.prize,
                                runnerUps = section.winners.map {
                                    SectionItem.Success(it, section.prize, it.relationship.toRelationship())
                                }
                            )
                        }
                    ),
                )
            }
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
     * Builds the view model for the given args.
     */
    interface Factory {
        fun create(args: SweepsResultsArgs): SweepsResultsViewModel
    }
}
