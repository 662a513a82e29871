/*
 * Fetches discover data for a user from a versioned discover path through rewardsService, passing
 * "false" and returning the raw response.
 */
package app.user.repository

import com.eldatra.user.data.api.models.UserDiscoverDataResponse
import retrofit2.Response

internal suspend fun DefaultUserRepository.userDiscoverDataSuspend(userId: String): Response<UserDiscoverDataResponse> {
    val uri = "/discover/v1/users/$userId/discover-data"
    return rewardsService.getUserDiscoverData(uri, "false")
}
