/*
 * Navigates to a push action's deep link URL when invoked, but only if the condition given at
 * construction is true; otherwise invoking does nothing.
 */
package com.lanlevan.lanlevan.presenters

import com.lanlevan.lanlevan.fetchlib.pushNotification.PushNotificationAction

class ConditionalUrlAction(private val condition: Boolean, private val presenter: MainPresenter, private val action: PushNotificationAction) : () -> Unit {
    override operator fun invoke() {
        when (condition) {
            true -> presenter.performDeeplinkNavigation(action.url)
            else -> {}
        }
    }
}
