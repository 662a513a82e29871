package clubs.repository

import app.environment.DataState
import com.lanlevan.lanlevan.clubs.models.ClubsOptOutBody

internal class OptOutOfClubRequest(
    private val repository: ClubsSignupServices,
    private val clubId: String,
) {
    suspend operator fun invoke(): DataState<ClubResponse> {
        // Without a user id there is no request; the caller gets a no-user error.
        val userId = repository.userRepository.getUserId() ?: return DataState.ErrorState.NoUserState()
        return repository.networkCallFactory.execute(false) {
            repository.encryptedService.postClubOptOut(ClubsOptOutBody(clubId, userId), "false", "/club/user/remove")
        }
    }
}
