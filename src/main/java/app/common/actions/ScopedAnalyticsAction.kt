package app.common.actions

import analytics2.AnalyticsEvent
import androidx.navigation.NavController
import app.listeners.ResultListener
import app.ui.util.NavigationHelper
import com.lanlevan.lanlevan.NavGraphMainDirections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A reported tap whose navigation runs in [scope]; kind 1 (the Me screen's help center row, as MultiActionHandler's
 * second branch): "viewed_help" to [analytics], then the help center on [navController], on the main dispatcher.
 */
class ScopedAnalyticsAction(
    private val kind: Int,
    private val analytics: ResultListener,
    private val scope: CoroutineScope,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        if (kind != 1) return
        analytics.onFinished(AnalyticsEvent("viewed_help"))
        scope.launch(Dispatchers.Main) {
            NavigationHelper.navigate(navController, NavGraphMainDirections.helpCenterComposeAction(null))
        }
    }
}
