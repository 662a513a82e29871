/*
 * Reports each lifecycle event of the observed owner to a UserSessionIdManager as either
 * foreground or background.
 */
package com.lanlevan.lanlevan.utils.analytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import managers.UserSessionIdManager

/**
 * LifecycleObserver For UserSessionIdManager which watches if the app is in the foreground
 */
class UserSessionIdLifecycleObserver(
    val userSessionIdManager: UserSessionIdManager,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Relies on the enum's declared order: ON_CREATE, ON_START and ON_RESUME count as
        // foreground, while ON_PAUSE, ON_STOP, ON_DESTROY and ON_ANY count as background.
        if (event <= Lifecycle.Event.ON_RESUME) {
            userSessionIdManager.onForeground()
        } else {
            userSessionIdManager.onBackground()
        }
    }
}
