/*
 * Lifecycle observer that runs the given callback on each ON_RESUME event and ignores every other
 * lifecycle event, whatever the source owner.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class OnResumeObserver(private val onResume: () -> Unit) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            onResume()
        }
    }
}
