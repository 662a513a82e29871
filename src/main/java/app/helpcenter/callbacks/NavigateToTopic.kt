package app.helpcenter.callbacks

import androidx.navigation.NavController
import app.ui.util.NavigationHelper
import com.lanlevan.lanlevan.NavGraphMainDirections

/**
 * The support videos page's video selection: opens the video guide player for the chosen [topicId] on the main graph
 * ([navigator]: the help center fragment's nav controller), as the main graph's dalnoVelPlayerAction does.
 * Written (exists nowhere; SupportNavGraphContent builds it with its navigator for the videos page).
 */
class NavigateToTopic(
    private val navigator: NavController,
) : (String) -> Unit {
    override fun invoke(topicId: String) {
        // The topic id is passed unchanged as the action's argument, on the controller given as
        // navigator.
        NavigationHelper.navigate(navigator, NavGraphMainDirections.dalnoVelPlayerAction(topicId))
    }
}
