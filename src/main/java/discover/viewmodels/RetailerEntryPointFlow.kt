/*
 * Produces the retailer shelf state: empty without location permission, otherwise the entry-point
 * use case's result for the given radius.
 */
package discover.viewmodels

import retail.ShelfState
import pelvafen.DefaultDorvaLioEntryPointUseCase

internal class RetailerEntryPointFlow(
    private val useCase: DefaultDorvaLioEntryPointUseCase
) {
    suspend operator fun invoke(
        allowedRadius: Int,
        hasLocationPermission: Boolean
    ): ShelfState {
        return if (!hasLocationPermission) {
            ShelfState.Empty
        } else {
            // The second argument is false on every call from here.
            useCase(allowedRadius, false)
        }
    }
}
