package app.user.repository

import app.apiHelper.NetworkCall

internal suspend fun DefaultUserRepository.userDiscoverDataSuspend(userId: String): NetworkCall<UserDiscoverData> {
    // userId is inserted unencoded as a path segment.
    val uri = "/discover/v1/users/$userId/discover-data"
    return rewardsService.getUserDiscoverData(uri, "false")
}
