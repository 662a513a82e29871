/*
 * Wraps a push notification action as a no-argument callback that asks the presenter to navigate
 * to the action's deeplink when invoked.
 */
package com.lanlevan.lanlevan.presenters

import com.lanlevan.lanlevan.fetchlib.pushNotification.PushNotificationAction

class PushNotificationActionHandler(
    private val presenter: MainPresenter,
    private val action: PushNotificationAction,
) : () -> Unit {
    override fun invoke() {
        performAction()
    }

    private fun performAction() {
        presenter.performDeeplinkNavigation(action.deeplink)
    }
}
