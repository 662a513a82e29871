/*
 * Waits one second, then on the main thread sets connectionRestored to true only if the network is
 * available, and clears isLoading in either case.
 */
package app.error.viewmodel

import app.connectivity.ConnectionListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun checkConnection(viewModel: ConnectionErrorBottomSheetViewModel) {
    delay(1000L)
    withContext(Dispatchers.Main) {
        if (ConnectionListener.isNetworkAvailable) viewModel.connectionRestored.value = true
        viewModel.isLoading.value = false
    }
}
