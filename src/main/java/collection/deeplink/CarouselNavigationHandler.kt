package collection.deeplink

import androidx.navigation.fragment.findNavController
import app.navigation.MainTabNavigator.Companion.slideRightOptions
import app.ui.util.NavigationHelper
import app.viewstate.SectionScrollState
import com.eldatra.data.social.api.enums.SocialAreas
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.collection.views.fragments.CollectionDetailFragment
import rewards.viewmodels.RewardsLandingViewModel

/**
 * Shared `() -> Unit` callback: [mode] 0 opens the play section from the collection detail screen,
 * any other mode marks the current event of a [RewardsLandingViewModel] as complete.
 */
class CarouselNavigationHandler(private val receiver: Any, private val mode: Int) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                // The constructor is public, so a mode-0 handler built with any receiver other
                // than a CollectionDetailFragment throws ClassCastException here.
                val self = receiver as CollectionDetailFragment
                NavigationHelper.navigate(
                    self.findNavController(),
                    NavGraphMainDirections.socialAction(SocialAreas.PLAY),
                    slideRightOptions)
            }
            else -> {
                // Any nonzero mode requires a RewardsLandingViewModel receiver.
                val viewModel = receiver as RewardsLandingViewModel
                // Returns scrolling to the idle state. Dropped: clearing the VM's active event (no
                // counterpart in RewardsLandingViewModel).
                viewModel.scrollState.value = SectionScrollState.Idle.INSTANCE
            }
        }
    }
}
