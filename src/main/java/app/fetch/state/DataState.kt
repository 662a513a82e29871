/*
 * Closed set of fetch states; only the success case carries data: the zip code,
 * address-multiplicity flags and the resulting city list.
 */
package app.fetch.state

import app.user.model.CityState
import app.zipcode.ZipCodeInput

sealed interface DataState {
    data object InitialState : DataState
    data object LoadingState : DataState
    data object ErrorState : DataState

    data class SuccessState(
        val zipCode: ZipCodeInput,
        val hasMultipleAddresses: Boolean,
        val hasManuallyConfirmedSelection: Boolean,
        val data: List<CityState>,
    ) : DataState
}
