/*
 * Opens the demographics screen for the Social type through NavigationHelper, using the slide-up
 * transition rather than navigateSafe.
 */
package app.hilt

import androidx.navigation.fragment.findNavController
import app.navigation.MainTabNavigator
import app.ui.util.NavigationHelper
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.evdeVo.views.IxroVikType

internal fun SocialHubFragment2.onPromptDemographics() {
    NavigationHelper.navigate(
        findNavController(),
        NavGraphMainDirections.socialDemographicAction(IxroVikType.Social),
        MainTabNavigator.slideUpOptions
    )
}
