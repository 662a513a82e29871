/*
 * Builds a lifecycle observer for DiscoverViewModel that reacts only to ON_RESUME. It launches
 * refreshPopUpState on the view model's IO context. If the shelf is still in RequestPermissions
 * while location permission is now held, it increments permissionRefreshCount.
 */
package app.discover2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewModelScope
import retail.ShelfState
import discover.viewmodels.DiscoverViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun ResumeRefreshObserver(viewModel: DiscoverViewModel): LifecycleEventObserver {
    return LifecycleEventObserver { _, lifecycleEvent ->
        with(viewModel) {
            when (lifecycleEvent) {
                Lifecycle.Event.ON_RESUME -> {
                    // Launched in viewModelScope, so this work is tied to the view model's
                    // lifetime rather than to the lifecycle owner's.
                    viewModelScope.launch(coroutineContextProvider.ioContext) {
                        refreshPopUpState()
                    }
                    // The shelf still asks for permissions that have been granted in the meantime.
                    if (shelfStateHolder.state.value is ShelfState.RequestPermissions) {
                        if (locationManager.hasLocationPermission()) {
                            // update applies the increment atomically; for example, 2 becomes 3, a
                            // new value that collectors of the flow can react to.
                            permissionRefreshCount.update { it + 1 }
                        }
                    }
                }
                else -> Unit
            }
        }
    }
}
