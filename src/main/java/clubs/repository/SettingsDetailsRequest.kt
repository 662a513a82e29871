package clubs.repository

import app.environment.DataState

internal class SettingsDetailsRequest(
    private val repository: ClubsSignupServices,
    private val clubId: String,
) {
    /**
     * Returns the service's state directly, with no network executor wrapping, unlike the other
     * requests here.
     */
    suspend operator fun invoke(): DataState<ClubSettingsPageContent> =
        repository.encryptedService.getClubSettings(
            clubId = clubId,
            isMonochrome = "false",
            endpoint = "/club/page/settings",
        )
}
