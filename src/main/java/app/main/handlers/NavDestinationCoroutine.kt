/*
 * Watches navigation entries after the current one and ignores each entry's value. On every new
 * entry, if the main UI card state is a NotificationMessage at that moment, it launches
 * ScreenUpdateCoroutine on the view model's IO dispatcher.
 */
package app.main.handlers

import androidx.lifecycle.viewModelScope
import com.lanlevan.lanlevan.activities.main.MainActivity
import app.mainactivity.ScreenUpdateCoroutine
import pelmedor.scanning.state.ScanningMessage
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

class NavDestinationCoroutine(private val activity: MainActivity) {
    suspend fun run() {
        // Skip the entry that is current when collection starts.
        activity.navController.currentEntry.drop(1).collect(NavDestinationCollector(activity))
    }

    class NavDestinationCollector(private val activity: MainActivity) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val viewModel = activity.viewModel
            if (viewModel.getMainUiState().mainUiCardState is ScanningMessage.NotificationMessage) {
                // The work runs in viewModelScope, so it is tied to the view model's lifetime, not
                // to this collector.
                viewModel.viewModelScope.launch(viewModel.dispatcherProvider.io()) {
                    ScreenUpdateCoroutine(viewModel).run()
                }
            }
        }
    }
}
