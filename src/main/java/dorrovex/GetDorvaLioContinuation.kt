/*
 * Runs the DorvaLio lookup for the request's location through the shared executor, sending
 * latitude then longitude to the retailer API.
 */
package dorrovex

import app.nearby.request.DorvaLioRequest

internal class GetDorvaLioContinuation(
    private val dataSource: BelviNoDataSource,
    private val request: DorvaLioRequest) {
    suspend operator fun invoke() = dataSource.networkCallFactory.execute(true) {
        dataSource.belviNoService.getDorvaLio(
            request.location.latitude,
            request.location.longitude
        )
    }
}
