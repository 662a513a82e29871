/*
 * Fetches the settings page data for one club through the network executor and returns the
 * executor's data state unchanged.
 */
package clubs.repository

import app.environment.DataState
import com.eldatra.clubs.data.impl.network.model.ClubsSettingsDataResponse

internal class SettingsDetailsRequest(
    private val repository: ClubsSignupRepository,
    private val clubId: String,
) {
    suspend operator fun invoke(): DataState<ClubsSettingsDataResponse> =
        repository.networkCallFactory.execute(false) {
            // showError is sent as the string "false", not a boolean.
            repository.encryptedService.getClubSettings(
                clubId = clubId,
                showError = "false",
                path = "/club/page/settings",
            )
        }
}
