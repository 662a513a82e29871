/*
 * Reacts to lifecycle events for a PlayViewModel and ignores every event except resume.
 */
package app.social.friends

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.report.CoroutineUtils
import app.social.viewmodels.PlayViewModel

class ResumeLifecycleObserver(
    private val viewModel: PlayViewModel,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // On each resume the app-resume handler and the capability manager's lifecycle hook
            // are started in separate launchBlock calls, the resume handler first.
            CoroutineUtils.launchBlock(viewModel, viewModel) { viewModel.onAppResumed() }
            CoroutineUtils.launchBlock(viewModel, viewModel) { viewModel.capabilityManager.onActionCompletedOnLifecycleChanged() }
        }
    }
}
