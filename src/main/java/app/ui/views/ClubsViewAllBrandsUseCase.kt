package app.ui.views

import app.environment.DataState
import app.user.repository.DefaultUserRepository
import clubs.repository.ClubsViewAllBrandsRepository
import clubs.repository.GetAllClubsBrandsResponseCoroutine
import com.lanlevan.lanlevan.clubs.models.clubsViewAllBrands.ClubsAllBrandsResponse

/**
 * Loads a club's all-brands page for ClubsBrandsViewModel: the repository takes the token from its caller, so it is read
 * here from the signed-in user, as the signup details call does.
 */
class ClubsViewAllBrandsUseCase(
    private val repository: ClubsViewAllBrandsRepository,
    private val userRepository: DefaultUserRepository,
) {
    /**
     * When no user is signed in, this returns an error state and sends no request.
     */
    suspend fun fetch(clubId: String): DataState<ClubsAllBrandsResponse> {
        // No token means no request is sent, as in GetClubsSignupDetailsCoroutine.
        val token = userRepository.tokenRepository.getUserId() ?: return DataState.ErrorState.NoUserState()
        // A new wrapper is built for each call with the token read just above, so a changed
        // sign-in applies on the next fetch.
        return GetAllClubsBrandsResponseCoroutine(repository, token, clubId).getAllClubsBrandsResponse()
    }
}
