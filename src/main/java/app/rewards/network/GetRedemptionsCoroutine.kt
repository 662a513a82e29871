package app.rewards.network

import app.environment.DataState

/**
 * Fetches the current user's redemptions, returning a no-user error state without calling the
 * service when no user id exists.
 */
suspend fun RedemptionRemoteDataSource.getRedemptions(): DataResult<List<Redemption>> {
    val userId = userRepository.getUserId() ?: return DataState.ErrorState.NoUserState()

    return networkCallFactory.execute(true) {
        this.redemptionBffService.getRedemptions(
            userId = userId,
            trackingContext = "/rewards-bff/v1/get-redemptions",
            eligibilityAttested = "false"
        )
    }
}
