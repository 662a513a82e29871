/*
 * Callback object that, when invoked with GroupItemsArgs, opens the social group items screen with
 * the args' activityId and fragmentTitle, sliding right.
 */
package app.hilt

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.navigation.MainTabNavigator
import navutils.navigateSafe as navigateTo
import com.lanlevan.lanlevan.SocialNavDirections
import groupitems.GroupItemsArgs

class ActivityDetailNavHandler(
    private val composeView: ComposeView
) : (GroupItemsArgs) -> Unit {

    override fun invoke(args: GroupItemsArgs) {
        // The NavController is looked up on every call, so the view must sit inside a navigation
        // host when invoked.
        val navController = composeView.findNavController()
        navController.navigateTo(
            SocialNavDirections.toSocialGroupItems(args.activityId, args.fragmentTitle),
            MainTabNavigator.slideRightOptions
        )
    }
}
