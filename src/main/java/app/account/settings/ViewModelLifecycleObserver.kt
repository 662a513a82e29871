package app.account.settings

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.me.viewmodels.PointsHistoryViewModel
import kotlinx.coroutines.launch

 /**
  * Only pause and destroy matter here; a pause marks the points education seen (the other version's onScreenPaused), and destroy cancels whatever
  * pause job is still running.
  */
 class ViewModelLifecycleObserver(private val viewModel: PointsHistoryViewModel) : LifecycleEventObserver  {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> viewModel.run {
                // The job is cleared after cancelling, so a later destroy does not cancel the same
                // job twice.
                pendingJob?.cancel()
                pendingJob = null
            }

            Lifecycle.Event.ON_PAUSE -> with(viewModel) {
                // Each pause replaces pendingJob without cancelling the earlier one, so only the
                // newest job can still be cancelled on destroy.
                pendingJob = viewModelScope.launch {
                    markPointsEducationSeen()
                }
            }

            else -> Unit
        }
    }
}
