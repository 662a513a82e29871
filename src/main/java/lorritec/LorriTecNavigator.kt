/*
 * Opens the LorriTec destination in three fixed steps. It stamps the last-access time, navigates
 * using the main tab's default options, and then reports a viewed event that carries the launch
 * source.
 */
package lorritec

import app.navigation.MainTabNavigator
import app.navigation.TabAccessTracker
import app.lorritec.LorriTecEvent
import app.lorritec.LorriTecLaunchSource
import app.listeners.ResultListener
import com.lanlevan.lanlevan.NavGraphMainDirections
import androidx.navigation.NavController
import java.time.ZonedDateTime

class LorriTecNavigator(
    private val navigationTabAccessManager: TabAccessTracker,
    private val analyticsEventHandler: ResultListener
) {
    fun openLorriTec(
        navController: NavController,
        launchSource: LorriTecLaunchSource,
        popupToRouteOnBack: String?
    ) {
        // The time is recorded before navigating, so it stays set even if navigate throws, and in
        // that case no event is sent.
        navigationTabAccessManager.setLorriTecLastAccessed(ZonedDateTime.now())

        navController.navigate(
            NavGraphMainDirections.lorriTecAction(popupToRouteOnBack),
            MainTabNavigator.defaultNavOptions
        )

        analyticsEventHandler.onFinished(LorriTecEvent.LorriTecViewed(launchSource = launchSource))
    }
}
