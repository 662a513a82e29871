/*
 * Adapts a no-argument lambda to a LifecycleEventObserver that runs it on each ON_RESUME event, so
 * it fires every time the owner resumes, and drops all other events.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class VerifyDeviceLifecycleObserver(
    private val callback: () -> Unit
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            callback()
        }
    }
}
