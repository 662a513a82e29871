/*
 * Loads signup details for one club. The id from the token repository is sent as userId to
 * getZalreNexDetails on the /club/page/signup path through the network executor.
 */
package clubs.repository

import app.environment.DataState

class GetClubsSignupDetailsCoroutine(
    private val repository: ClubsSignupRepository,
    private val clubId: String
) {
    suspend fun getClubsSignupDetails(): DataState<Any> = repository.run {
        val token = userRepository.tokenRepository.getUserId()
        // A missing id returns NoUserState without making any network call.
        return if (token != null) {
            return networkCallFactory.execute(false) {
                encryptedService.getZalreNexDetails(
                    userId = token,
                    clubId = clubId,
                    showError = "false",
                    path = "/club/page/signup"
                )
            }
        } else {
            DataState.ErrorState.NoUserState()
        }
    }
}
