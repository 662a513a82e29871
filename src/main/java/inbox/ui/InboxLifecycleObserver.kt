/*
 * Ties the inbox screen's lifecycle to its view model. On start it shows the notifications the
 * manager already holds and posts a viewed analytics event. On resume it reloads notifications on
 * the io context, publishes them and marks them all read. On pause it posts a screen-view-ended
 * event, and it ignores other events.
 */
package inbox.ui

import analytics2.AnalyticsEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import inbox.analytics.ScreenViewEnded
import inbox.viewmodel.UserInboxViewModel
import kotlinx.coroutines.launch

internal class InboxLifecycleObserver(
    private val viewModel: UserInboxViewModel,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                // toList hands over a separate list taken before any reload, so the screen first
                // shows what the manager already holds.
                viewModel.updateNotifications(viewModel.userInboxManager.getNotifications().toList())
                viewModel.eventBus.post(AnalyticsEvent("mobile_inbox_viewed"))
            }

            Lifecycle.Event.ON_RESUME -> {
                // Runs on the io context because loading the notifications suspends until the
                // manager has them.
                viewModel.viewModelScope.launch(viewModel.coroutineContextProvider.io()) {
                    viewModel.userInboxManager.loadInboxNotifications()
                    viewModel.updateNotifications(
                        viewModel.userInboxManager.getNotifications().toList(),
                    )
                    // Marking runs only after the reloaded list has been handed to the view model.
                    viewModel.userInboxManager.setAllInboxNotificationsRead()
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                viewModel.eventBus.post(ScreenViewEnded())
            }

            else -> Unit
        }
    }
}
