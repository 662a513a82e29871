/*
 * Click handler that asks NavigationHelper to follow the social hub to sync contacts action on the
 * held controller, using the main tab slide-right navigation options.
 */
package app.social.hub

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import app.navigation.MainTabNavigator
import app.ui.util.NavigationHelper
import com.lanlevan.lanlevan.R

class NavigateToSyncContacts(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        NavigationHelper.navigate(
            navController,
            ActionOnlyNavDirections(R.id.social_hub_to_sync_contacts_fragment),
            MainTabNavigator.slideRightOptions
        )
    }
}
