/*
 * Landing screen states: loading, two error objects, or content. LandingContentState declares data
 * abstractly, so callers can read it without matching Success.
 */
package clubs.signup2

sealed interface ClubsLandingState {
    sealed interface ErrorState : ClubsLandingState {
        data object NoConnection : ErrorState
        data object Unknown : ErrorState
    }

    sealed interface LandingContentState : ClubsLandingState {
        val data: ClubsLandingScreenData

        data class Success(
            override val data: ClubsLandingScreenData
        ) : LandingContentState
    }

    data object Loading : ClubsLandingState
}
