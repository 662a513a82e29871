package app.user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A city and its state, as the zip-code lookup returns them (LocationResponseMapper).
 * Parcelable: the pick is kept in a SavedStateHandle ("selected_location_key").
 */
@Parcelize
data class CityState(
    val city: String,
    val state: String,
) : Parcelable {
    val cityName: String get() = city
    val stateCode: String get() = state

    // The label format is not in the tree: "City, ST".
    val name: String get() = "$city, $state"
    val displayName: String get() = name
}
