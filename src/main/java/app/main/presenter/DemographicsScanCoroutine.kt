package app.main.presenter

import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import app.events4.ScanNavigationEvent
import app.navigation.MainTabNavigator
import app.ui.util.NavigationHelper
import app.user.validation.UserNameCheck
import com.lanlevan.lanlevan.ResourceIds
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DemographicsScanCoroutine(private val presenter: MainPresenter, private val event: ScanNavigationEvent) {
  suspend operator fun invoke() {
    // Nothing happens when no user is stored locally.
    presenter.userRepository.getUserFromDb()?.let { user ->
      if (UserNameCheck.isNameBlank(user)) {
        // Users with a blank name are sent to the abandon screen instead of the daily reward flow (navigating on the main
        // thread: this runs on the IO dispatcher).
        withContext(presenter.coroutineContextProvider.mainContext) {
          presenter.navController?.let { navController ->
            NavigationHelper.navigate(navController, ActionOnlyNavDirections(ResourceIds.action_global_to_simplifiedAbandonFragment), MainTabNavigator.slideRightOptions)
          }
        }
      } else {
        // The reward flow is launched on the main context in the activity's lifecycle scope rather
        // than awaited here.
        presenter.activity.lifecycleScope.launch(context = presenter.coroutineContextProvider.mainContext) {
          // Opens the scan flow; a scan cancellation cancels this launched scope.
          NavigateToScan1(this, presenter)(event)
        }
      }
    }
  }

}
