package clubs.ui.cta

import com.eldatra.clubs.data.impl.network.model.ClubsSettingsDataResponse

/**
 * The club settings screen's state: loading, a connection or other error, or the club's settings
 * while shown, while leaving (the opt-out confirmation) and once the club has been left.
 */
sealed interface ClubsScreenUiState {
    sealed interface Success : ClubsScreenUiState {
        val settings: ClubsSettingsDataResponse

        data class Loaded(override val settings: ClubsSettingsDataResponse) : Success

        /**
         * While in Leaving, the settings screen shows the opt-out confirmation.
         */
        data class Leaving(override val settings: ClubsSettingsDataResponse) : Success

        /**
         * The screen tests `is Done`, so any Done member fires onClubLeft and disables the opt-out
         * button.
         */
        sealed interface Done : Success {
            data class Left(override val settings: ClubsSettingsDataResponse) : Done
        }
    }
}

/** The loading state. */
data object ClubsScreenLoading : ClubsScreenUiState

/** The error states. */
object ClubsScreenStates {
    data object NoConnection : ClubsScreenUiState

    data object Error : ClubsScreenUiState
}
