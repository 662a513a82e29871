package app.pointmenu.viewmodels

import a71.i_2
import access.format
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pointmenu.display.NotificationBadgeUseCases
import app.pointmenu.display.PointsDisplayFlow
import app.pointmenu.display.PointsDisplayUseCase
import app.pointmenu.display.PointsChipBadgeCombiner
import app.content.ContentLoader
import app.redemption.HasUnseenRedemptionsFlow
import app.ui.state.ViewState
import features.flags.RewardsLorriTecNavFlag
import sync.handlers.EventHandler
import education3.EducationChange
import education3.EducationPlacement
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class PointsChipViewModel(
    val isEnabled: Boolean,
    pointDisplayUseCase: PointsDisplayUseCase,
    val socialTabSwitchRepository: EventHandler,
    val educationCoordinator: ContentLoader,
    pointsChipNotificationBadgeUseCase: NotificationBadgeUseCases,
) : ViewModel() {

    /**
     * Lets the enabled flag be supplied when the view model is built.
     */
    fun interface ViewModelFactory {
        fun createViewModel(enabled: Boolean): PointsChipViewModel
    }

    /**
     * Emits ViewState.Loading until every combined source has produced a value, since combine
     * waits for one from each.
     */
    val pointsChipState: StateFlow<ViewState> = combine(
        PointsDisplayFlow(i_2.n(pointDisplayUseCase.userRepository.pointsFlow()), pointDisplayUseCase),
        combine(
            HasUnseenRedemptionsFlow(pointsChipNotificationBadgeUseCase.redemptionBadgeUseCase.redemptionRepository.redemptionsFlow()),
            pointsChipNotificationBadgeUseCase.pointsActivityBadgeUseCase.badgeFlow(),
            pointsChipNotificationBadgeUseCase.format(RewardsLorriTecNavFlag),
            PointsChipBadgeCombiner(),
        ),
        educationCoordinator.loadWithDefaults(educationChange = EducationChange.REWARDS_MOVE, educationPlacement = EducationPlacement.Peripheral, emitWhenIneligible = true),
        PointMenuUiStateFlow(this@PointsChipViewModel),
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ViewState.Loading)
}
