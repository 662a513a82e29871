/*
 * Opens receipt editing from the help center. It builds
 * NavGraphMainDirections.jalteRoComposeAction with the given receipt id and the HELP_CENTER edit
 * entry point, then passes that action to NavigationHelper.navigate with the slide-right options.
 */
package app.helpcenter.callbacks

import androidx.navigation.NavController
import app.navigation.MainTabNavigator
import app.ui.util.NavigationHelper
import com.lanlevan.lanlevan.receiptdetail.data.EditReceiptEntryPoint
import com.lanlevan.lanlevan.NavGraphMainDirections

class ReceiptEditLambda(private val navigator: NavController) : (String) -> Unit {
    override fun invoke(receiptId: String) {
        val action = NavGraphMainDirections.jalteRoComposeAction(
            receiptId = receiptId,
            entryPoint = EditReceiptEntryPoint.HELP_CENTER,
        )
        NavigationHelper.navigate(navigator, action, MainTabNavigator.slideRightOptions)
    }
}
