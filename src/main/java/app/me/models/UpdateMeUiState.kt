package app.me.models

import account.link.LinkingSnackbarState
import app.collection.TitledText
import app.location.search.LocationSearchState
import app.user.model.CityState
import com.eldatra.user.data.api.models.User

/**
 * The account form's state as UpdateMeViewModel gives it: loading, failed, or the user's info with the selections, the save
 * flag, the invalid words, the linking message and the location search.
 */
sealed interface UpdateMeUiState {
    data object Loading : UpdateMeUiState
    /**
     * Error carries no cause; MeProfileScreen shows an empty box for it.
     */
    data object Error : UpdateMeUiState

    /** The loaded user's fields as shown (the gender as its label, the state as its name, the location as its display name). */
    data class UserInfo(
        val firstName: String,
        val lastName: String,
        val gender: String,
        val birthday: String,
        val state: String,
        val phoneNumber: String,
        val location: String,
        val email: String,
    )

    /**
     * userInfo holds the shown strings; selectedRegion, selectedGender and selectedLocation hold
     * picks, null when none was made.
     */
    data class Content(
        val userInfo: UserInfo,
        val selectedRegion: TitledText?,
        val selectedGender: User.Gender?,
        val selectedLocation: CityState?,
        val isSaving: Boolean,
        val invalidWords: Set<String>,
        val linkingMessage: LinkingSnackbarState,
        val showLinking: Boolean,
        val isZipcodeEnabled: Boolean,
        val suggestionsVisible: Boolean,
        val locationSearchState: LocationSearchState,
    ) : UpdateMeUiState
}
