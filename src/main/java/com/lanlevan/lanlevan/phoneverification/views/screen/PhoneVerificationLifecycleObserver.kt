/*
 * Adapts a lambda to a LifecycleEventObserver, passing every lifecycle event of the observed owner
 * straight through to callback and ignoring the owner itself.
 */
package com.lanlevan.lanlevan.phoneverification.views.screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class PhoneVerificationLifecycleObserver(
    private val callback: (Lifecycle.Event) -> Unit
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        callback(event)
    }
}
