/*
 * Looks up clubs and the current club user through the rewards API, with each call run through the
 * network executor using true as its flag.
 */
package clubs.repository

import api.rewards.RewardsApi
import app.environment.DataState
import app.navigation.AppLinkTarget
import app.transforms.successOrNull
import app.result.NetworkExecutor
import app.user.repository.DefaultUserRepository
import com.lanlevan.lanlevan.clubs.models.Club
import com.lanlevan.lanlevan.clubs.models.ClubUser

class ClubsRepository(
    internal val encryptedService: RewardsApi,
    internal val userRepository: DefaultUserRepository,
    internal val networkCallFactory: NetworkExecutor,
) {
    /**
     * Returns null instead of an error state when the call does not succeed.
     */
    suspend fun getClubById(clubId: String): Club? {
        return networkCallFactory.execute(true) { encryptedService.getClub("/modular/club/$clubId") }
            .successOrNull()
    }

    /**
     * Fetches the whole club list and picks the first club whose legacy loyalty name equals the
     * deeplink value; the result is null on failure, an empty list or no match.
     */
    suspend fun getClubFromLegacyDeeplink(legacyDeeplink: AppLinkTarget): Club? =
        networkCallFactory.execute(true) { encryptedService.getClubs("club") }
            .successOrNull()?.firstOrNull { it.legacy?.loyaltyName == legacyDeeplink.value }

    /**
     * Without a user id no request is sent and NoUserState is returned.
     */
    suspend fun getClubUser(): DataState<ClubUser> {
        return userRepository.getUserId()?.let { userId ->
            networkCallFactory.execute(true) {
                encryptedService.getClubUserHoldouts(true, "/club/user/$userId")
            }
        } ?: DataState.ErrorState.NoUserState()
    }
}
