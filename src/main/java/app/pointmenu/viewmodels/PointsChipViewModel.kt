/*
 * Builds one observable chip state for the points menu from three streams: the user's points
 * display, a badge flag, and whether the rewards-move education should show. The badge flag comes
 * from unseen redemptions, points activity and a nav-flag access flow. The user flow is passed
 * through distinctUntilChanged, so repeated equal user values do not recompute points. If the
 * education is showing, the chip glows with the points and no badge. Otherwise a standard chip
 * shows the points and the badge flag.
 */
package app.pointmenu.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pointmenu.display.NotificationBadgeUseCases
import app.pointmenu.display.PointsDisplayFlow
import app.pointmenu.display.PointsDisplayUseCaseImpl
import app.pointmenu.display.PointsChipBadgeCombiner
import app.content.ContentLoader
import app.redemption.HasUnseenRedemptionsFlow
import app.ui.state.GlowingChip
import app.ui.state.StandardChip
import app.ui.state.ViewState
import app.websocket.events2.accessFlow
import features.flags.RewardsLorriTecNavFlag
import sync.handlers.EventHandler
import education3.EducationChange
import education3.EducationType
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class PointsChipViewModel(
    val isEnabled: Boolean,
    pointDisplayUseCase: PointsDisplayUseCaseImpl,
    val socialTabSwitchRepository: EventHandler,
    val educationCoordinator: ContentLoader,
    pointsChipNotificationBadgeUseCase: NotificationBadgeUseCases,
) : ViewModel() {

    /**
     * The fun interface lets callers supply a lambda that builds a view model for a given enabled
     * value.
     */
    fun interface ViewModelFactory {
        fun createViewModel(enabled: Boolean): PointsChipViewModel
    }

    /**
     * The outer and inner combine emit nothing until every source has produced a value, so
     * collectors see ViewState.Loading.instance until then. WhileSubscribed(5000) keeps the
     * upstream running for five seconds after the last collector leaves. A collector that returns
     * within that window resumes the same state without restarting the sources.
     */
    val pointsChipState: StateFlow<ViewState> = combine(
        PointsDisplayFlow(pointDisplayUseCase.userRepository.getUserFlow().distinctUntilChanged(), pointDisplayUseCase),
        combine(
            HasUnseenRedemptionsFlow(pointsChipNotificationBadgeUseCase.redemptionNotificationBadgeUseCase.redemptionRepository.redemptionsFlow()),
            pointsChipNotificationBadgeUseCase.pointsActivityNotificationBadgeUseCase(),
            with(pointsChipNotificationBadgeUseCase) { RewardsLorriTecNavFlag.INSTANCE.accessFlow() },
        ) { hasPointsBadge, timeHasPointBadge, wasPointBadgeSeen ->
            // The decompiled combiner runs to completion without suspending.
            PointsChipBadgeCombiner(4, null).invoke(hasPointsBadge, timeHasPointBadge, wasPointBadgeSeen, null) as Boolean
        },
        educationCoordinator.load(EducationChange.REWARDS_MOVE, EducationType.Peripheral, false, false, false),
    ) { points, showBadge, showEducation ->
        // While the rewards-move education shows, the chip glows (PlayFragment's overlay draws it).
        if (showEducation) GlowingChip(points) else StandardChip(points, showBadge)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ViewState.Loading.instance)
}
