/*
 * Implements one no-argument action whose effect is chosen by id, with target and captured cast to
 * match. Id 0 is what ReviewPromptContent remembers as its button handler: it clears the
 * visibility state before running the accept callback. Id 1 writes captured into a BridgeHolder's
 * callback. Other ids report an analytics event to a ResultListener and then navigate with
 * slide-right options. Every branch returns Unit.
 */
package app.reviewprompt

import analytics2.AnalyticsEvent
import androidx.navigation.ActionOnlyNavDirections
import app.bridge2.BridgeCallback
import app.bridge2.BridgeHolder
import app.listeners.ResultListener
import app.navigation.MainTabNavigator
import app.ui.util.NavigationHelper
import com.lanlevan.lanlevan.ResourceIds
import kotlin.jvm.internal.Lambda
import nav.NavigationController
import androidx.compose.runtime.MutableState

// Shared lambda class: id 0 hides the review prompt and runs the callback, id 1 sets a bridge callback,
// other ids track the tap and navigate.
class ReviewActionLambda(
    val id: Int,
    val target: Any?,
    val captured: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Builds an id 1 instance with captured null, so invoking it sets the holder's callback to
     * null.
     */
    constructor(bridgeHolder: BridgeHolder) : this(1, bridgeHolder, null)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (id) {
            0 -> {
                (captured as MutableState<Boolean>).value = false
                (target as Function0<*>).invoke()
                return Unit
            }
            1 -> {
                (target as BridgeHolder).callback = captured as BridgeCallback?
                return Unit
            }
            else -> {
                val event = AnalyticsEvent("me_ralranor_tapped")
                (target as ResultListener).onFinished(event)
                val directions = ActionOnlyNavDirections(ResourceIds.action_me_fragment_to_ralraNorComposeFragment)
                val options = MainTabNavigator.slideRightOptions
                NavigationHelper.navigate(captured as NavigationController, directions, options)
                return Unit
            }
        }
    }
}
