package app.main.presenter

import app.navigation.AppLinkTarget
import com.eldatra.core.navigation.PushNotificationAction

/**
 * Forwards parsed push actions to the discover deep link manager.
 */
internal class PushActionForwarder(
    private val presenter: MainPresenter,
    private val action: PushNotificationAction,
    private val target: AppLinkTarget
) {
    /**
     * Suspends until the discover deep link manager has consumed the target and action.
     */
    suspend operator fun invoke() {
        presenter.discoverDeepLinkManager.consumeDeepLinkDetails(target, action)
    }
}
