package app.social.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs the friends tab's contact sync each time the screen resumes (for example back from the
 * permission settings); nothing happens without a sync callback.
 */
internal class SyncContactsObserver(private val onSync: (() -> Unit)?) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_RESUME triggers a sync. An observer added to an already resumed lifecycle also
        // receives ON_RESUME, so registering it starts a sync.
        if (event == Lifecycle.Event.ON_RESUME) onSync?.invoke()
    }
}
