package clubs.repository

import app.environment.DataState

class GetAllClubsBrandsResponseCoroutine(
    private val repository: ClubsViewAllBrandsRepository,
    private val token: String,
    private val clubId: String
) {
    /**
     * Unlike the signup calls, the token is passed in by the caller and is never checked here.
     */
    suspend fun getAllClubsBrandsResponse(): DataState<Any> = repository.run{
        return networkCallFactory.execute (isLoggedIn = false) {
            encryptedService.getClubAllBrands(
                token = token,
                clubId = clubId,
                newCall = "false",
                referringPage = "club/page/viewAllBrands"
            )
        }
    }
}
