/*
 * Describes the profile edit screen as loading, failed or loaded. The loaded case keeps the
 * InitialData strings next to the user's typed selections for region, gender and location. It also
 * carries flags for an update in progress, linking, the zipcode city and the location supporting
 * text, plus the snackbar state, invalid words and the zipcode validation request state.
 */
package account.link

import app.collection.TitledText
import app.fetch.state.DataState
import com.eldatra.user.data.api.models.User
import app.user.model.CityState

sealed interface ProfileEditState {
    data object Loading : ProfileEditState

    data class Success(
        val data: InitialData,
        val selectedRegion: TitledText?,
        val selectedGender: User.Gender?,
        val selectedLocation: CityState?,
        val isUpdatingInfo: Boolean,
        val invalidWords: Set<String>,
        val snackbarState: LinkingSnackbarState,
        val showLinking: Boolean,
        val showZipcodeCity: Boolean,
        val showLocationSupportingText: Boolean,
        val zipCodeValidationRequestState: DataState
    ) : ProfileEditState

    data object Error : ProfileEditState

    /**
     * Every field here is a plain string, including gender, birthday and zipcode, while Success
     * holds the typed selections separately.
     */
    data class InitialData(
        val firstName: String,
        val lastName: String,
        val gender: String,
        val email: String,
        val regionFullName: String,
        val birthday: String,
        val location: String,
        val zipcode: String
    )
}
