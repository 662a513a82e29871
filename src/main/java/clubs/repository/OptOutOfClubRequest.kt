/*
 * Removes the current user from a club by posting the club id and user id to the rewards API.
 */
package clubs.repository

import app.environment.DataState
import com.lanlevan.lanlevan.clubs.models.ClubUser
import com.lanlevan.lanlevan.clubs.models.ClubsOptOutBody

internal class OptOutOfClubRequest(
    private val repository: ClubsSignupRepository,
    private val clubId: String,
) {
    suspend operator fun invoke(): DataState<ClubUser> {
        // Without a user id no request is sent and NoUserState is returned.
        val userId = repository.userRepository.getUserId() ?: return DataState.ErrorState.NoUserState()
        return repository.networkCallFactory.execute(false) {
            repository.encryptedService.postClubOptOut(ClubsOptOutBody(clubId, userId), "false", "/club/user/remove")
        }
    }
}
