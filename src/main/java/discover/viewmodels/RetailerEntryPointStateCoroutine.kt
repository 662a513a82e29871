/*
 * Resolves the retailer shelf state: a permission-request state may become loading with a counter
 * bump, and other states become loading unless empty or permissions are granted.
 */
package discover.viewmodels

import retail.ShelfState

internal suspend fun retailerEntryPointStateCoroutine(
    viewModel: DiscoverViewModel,
    shelfState: ShelfState,
    permissionsGranted: Boolean,
): ShelfState {
    val shelfState2 = if (shelfState is ShelfState.RequestPermissions) {
        if (!viewModel.locationManager.isPermissionGranted()) {
            shelfState
        } else if (viewModel.locationManager.requestPermissions()) {
            do {
                val value = viewModel.refreshCounter.value
            }
            while (!viewModel.refreshCounter.compareAndSet(value, value + 1))
            ShelfState.Loading
        } else {
            shelfState
        }
    } else {
        if (shelfState is ShelfState.Empty || permissionsGranted) shelfState else ShelfState.Loading
    }
    return shelfState2
}
