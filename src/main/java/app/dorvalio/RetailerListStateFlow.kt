/*
 * Runs the retailer lookup job for a given radius in a child coroutine scope, then sets
 * locationPermissionState to false once the job returns normally.
 */
package app.dorvalio

import retail.LocationResult2
import retailer.nearby.dorvaLioInvokeJob
import kotlinx.coroutines.coroutineScope

internal class RetailerListStateFlow(
    private val viewModel: DorvaLioViewModel,
) {
    suspend operator fun invoke(radius: Int): LocationResult2 {
        return coroutineScope {
            dorvaLioInvokeJob(viewModel.getDorvaLioUseCase, radius)
        }.also {
            viewModel.locationPermissionState.value = false
        }
    }
}
