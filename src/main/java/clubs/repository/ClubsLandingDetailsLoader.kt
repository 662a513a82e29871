/*
 * Fetches one club's landing page for the device's default time zone, writes the result into the
 * shared state flow and also returns it to the caller.
 */
package clubs.repository

import com.lanlevan.lanlevan.clubs.models.landing.response.ClubsLandingDetailsResponse
import app.environment.DataState
import java.util.TimeZone
import kotlinx.coroutines.withContext

internal class ClubsLandingDetailsLoader(
    private val forceRefresh: Boolean,
    private val deps: ClubsLandingDependencies,
    private val clubId: String,
) {
    suspend fun load(): DataState<ClubsLandingDetailsResponse> {
        // Publish a loading state first when a refresh is forced
        if (forceRefresh) {
            // Only a forced refresh resets the flow to loading, so without one the previous result
            // stays visible until the new result replaces it.
            deps._state.value =
                withContext(deps.coroutineContextProvider.ioContext()) {
                    DataState.LoadingState()
                }
        }
        val state =
            deps.networkCallFactory.execute(false) {
                deps.encryptedService.getClubLanding(
                    clubId = clubId,
                    timeZone = TimeZone.getDefault().id,
                    showError = "false",
                    path = "/club/page/landing",
                )
            }
        deps._state.value = state
        return state
    }
}
