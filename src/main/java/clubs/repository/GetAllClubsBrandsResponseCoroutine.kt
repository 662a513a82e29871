/*
 * Fetches a club's brand list by calling getClubAllBrands on the /club/page/viewAllBrands path
 * through the network executor.
 */
package clubs.repository

import app.environment.DataState
import com.lanlevan.lanlevan.clubs.models.clubsViewAllBrands.ClubsAllBrandsResponse

class GetAllClubsBrandsResponseCoroutine(
    private val repository: ClubsViewAllBrandsRepository,
    private val token: String,
    private val clubId: String
) {
    suspend fun getAllClubsBrandsResponse(): DataState<ClubsAllBrandsResponse> = repository.run{
        // The caller's token is sent as userId; no stored id is read, so this call never returns
        // NoUserState on its own.
        return networkCallFactory.execute(false) {
            encryptedService.getClubAllBrands(
                userId = token,
                clubId = clubId,
                showError = "false",
                path = "/club/page/viewAllBrands"
            )
        }
    }
}
