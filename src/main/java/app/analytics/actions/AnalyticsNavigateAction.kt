package app.analytics.actions

import analytics2.AnalyticsEvent
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import app.listeners.ResultListener
import app.navigation.MainTabNavigator
import app.ui.util.NavigationHelper
import com.lanlevan.lanlevan.ResourceIds

/**
 * A tap that is reported and then navigates; kind 2 (the Me screen's pharmacy coupons row, as ReviewActionLambda's last
 * branch): "me_ralranor_tapped" to [analytics], then the pharmacy coupons screen on [navController], sliding in.
 */
class AnalyticsNavigateAction(
    private val kind: Int,
    private val analytics: ResultListener,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        // Any other kind does nothing at all, neither reporting nor navigating.
        if (kind != 2) return
        // The tap is reported to the listener before navigation starts.
        analytics.onFinished(AnalyticsEvent("me_ralranor_tapped"))
        // Navigation goes through NavigationHelper with the slide-right options, not through
        // navController directly.
        NavigationHelper.navigate(
            navController,
            ActionOnlyNavDirections(ResourceIds.action_me_fragment_to_ralraNorComposeFragment),
            MainTabNavigator.slideRightOptions,
        )
    }
}
