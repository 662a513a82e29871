/*
 * Wraps a lambda as a LifecycleEventObserver that forwards each lifecycle event unchanged to
 * callback, whichever owner sent it.
 */
package com.lanlevan.lanlevan.phoneverification.views.screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class UpdatePhoneSignupLifecycleObserver(
    private val callback: (Lifecycle.Event) -> Unit
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        callback(event)
    }
}
