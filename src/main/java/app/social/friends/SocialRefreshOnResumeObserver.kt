/*
 * On resume, reloads social data only when the memcache flag needToRefreshSocial is TRUE. A
 * missing or FALSE flag skips the reload. The flag is cleared before launchCollectors runs, so
 * later resumes skip the reload until the flag is set again.
 */
package app.social.friends

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.social.viewmodels.ActivityFeedComposeViewModel

class SocialRefreshOnResumeObserver(
    private val viewModel: ActivityFeedComposeViewModel,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        if (event == Lifecycle.Event.ON_RESUME) {
            val mem = viewModel.memcache
            if (java.lang.Boolean.TRUE == mem.get("needToRefreshSocial")) {
                mem.put("needToRefreshSocial", java.lang.Boolean.FALSE)
                viewModel.launchCollectors()
            }
        }
    }
}
