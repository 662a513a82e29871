/*
 * Picks the help center NavDirections for a push action and passes them to the onResult callback.
 * VIEW_FAQ uses fixed arguments, and every other target forwards the action's subAction and
 * subActionValue.
 */
package app.navigation

import androidx.navigation.NavDirections
import com.eldatra.core.navigation.PushNotificationAction
import com.lanlevan.lanlevan.HelpCenterDirections

public class HelpCenterDeeplinkAction(
    private val navigator: AppLinkTarget,
    private val pushNotificationAction: PushNotificationAction,
    private val onResult: suspend (NavDirections) -> Unit
) {
    public suspend fun invoke() {

        val navigation:NavDirections = when(navigator) {
            AppLinkTarget.VIEW_FAQ -> {
                HelpCenterDirections.actionGlobalHelpCenterComposeFragmentWithDefault(2, "faq")
            }
            else -> {
                HelpCenterDirections.actionGlobalHelpCenterComposeFragment(
                    pushNotificationAction.subAction,
                    pushNotificationAction.subActionValue
                )
            }
        }
        // onResult is a suspend function, so invoke finishes only after the callback does.
        onResult(navigation)
    }
}
