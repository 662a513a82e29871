/*
 * Handles each destination change in the main flow. It posts a screen-view event for new non-tab
 * destinations, switches full-screen mode, runs InitViews2Child1 with the controller and
 * destination, and updates the selected tab. The two Ref holders are mutable state owned by the
 * caller. They keep the last counted destination id and the previous destination between calls.
 */
package app.main.presenter

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDestination
import androidx.navigation.NavController
import app.events4.FullScreenToggleEvent
import app.screenview.BasicScreenViewed
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.internal.Ref

class ScreenViewedListener(
    private val currentDestinationRef: Ref.ObjectRef<Int?>,
    private val presenter: MainPresenter,
    private val lastDestinationRef: Ref.ObjectRef<NavDestination?>
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Tab ids are never stored. So moving A, then tab T, then A posts no event on the return
        // to A, because the stored id is still A.
        if (currentDestinationRef.element == null || currentDestinationRef.element != destination.id) {
            if (!presenter.navigationHelper.tabsFragmentIds.contains(destination.id)) {
                EventBus.getDefault().post(BasicScreenViewed())
                currentDestinationRef.element = destination.id
            }
        }

        val tabNavigator = presenter.navigationHelper
        if (tabNavigator.fullScreenFragmentIds.contains(destination.id)) {
            EventBus.getDefault().post(FullScreenToggleEvent(true))
        } else if (!tabNavigator.connectionErrorFragmentIds.contains(destination.id)
            && !tabNavigator.connectionErrorFragmentIds.contains(lastDestinationRef.element?.id)
        ) {
            EventBus.getDefault().post(FullScreenToggleEvent(false))
        }

        presenter.activity.lifecycleScope.launch {
            InitViews2Child1(presenter)(clubsRoute = controller, routeHandler = destination)
        }

        // This is set only after the checks above, so they still see the previous destination.
        lastDestinationRef.element = destination
        tabNavigator.setSelectedTabId(destination.id)
    }
}
