/*
 * Sends geo data tagged "geo_snap" through the view model's use case.
 */
package app.scan.viewmodels

import kotlinx.coroutines.CoroutineScope

class SubmitReceiptCoroutine(
    private val viewModel: ScantronViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.sendGeoDataUseCase.send("geo_snap")
    }
}
