/*
 * Validates a typed zip code and updates the view model's location state and the selected location
 * kept under selected_location_key. A valid code is looked up through userRepository, and an
 * invalid one marks the location as cleared. Any other validation phase changes nothing.
 */
package app.me.viewmodels

import app.environment.ResponseState
import app.pendingresult.PendingStatus
import app.ui.state.DataState
import app.ui.state2.AutofillPhase
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import location.Location
import user.UserProfile
import validation.ZipCodeInput

suspend fun UpdateMeViewModel.onValidateZipcode(zipcode: String) {
    when {
        ZipCodeInput.validate(zipcode) == AutofillPhase.Valid -> {
            // firstOrNull suspends until userState emits a Success profile, or yields null if the
            // flow completes first; null makes justSelected false.
            val savedLocation =
                userState
                    .filterIsInstance<PendingStatus.Success<UserProfile>>()
                    .firstOrNull()
                    ?.data
                    ?.zipCode
            val justSelected = savedLocation == zipcode
            // A zip code equal to the profile's saved one sets InitialState instead of
            // LoadingState before the lookup.
            locationState.value =
                if (justSelected) {
                    DataState.InitialState
                } else {
                    DataState.LoadingState
                }
            // Overwrites the interim state: a WithDataState response becomes SuccessState, and
            // anything else becomes ErrorState.
            locationState.value =
                when (
                    val availableLocationsState =
                        userRepository.getLocations(true, zipcode)
                ) {
                    is ResponseState.StatusState.WithDataState -> {
                        locationCleared = false

                        availableLocationsState.data.apply {
                            savedStateHandle.apply {
                                // A missing stored Location, or one absent from a non-empty new
                                // list, is replaced by the first location. For example, stored A
                                // with a new list [B, C] gives B, while an empty list keeps a
                                // stale selection.
                                val selectedLocation =
                                    b("selected_location_key")
                                        as Location?
                                if (
                                    selectedLocation == null ||
                                        (
                                            locations.isNotEmpty() &&
                                                selectedLocation !in
                                                locations
                                        )
                                ) {
                                    d(locations.firstOrNull(), "selected_location_key")
                                }
                            }
                        }.let {
                            DataState.SuccessState(
                                zipcode,
                                it.isValid,
                                justSelected,
                                it.locations,
                            )
                        }
                    }

                    else -> DataState.ErrorState
                }
        }

        // Passes null under the same key; locationState keeps its previous value.
        ZipCodeInput.validate(zipcode) == AutofillPhase.Invalid -> {
            locationCleared = true
            savedStateHandle.d(
                null,
                "selected_location_key",
            )
        }
    }
}
