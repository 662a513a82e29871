package app.dailyreward.remote

/** Suspend block that loads the user's eligibility from the daily reward service. */
class UserEligibilityContinuation(
    val dataSource: RetrofitUserInfoRemoteDataSource,
    val userId: String,
) {
    /**
     * Runs the request through dailyRewardService only; networkCallFactory is not used here.
     */
    suspend operator fun invoke() = dataSource.dailyRewardService.getUserInfo(userId)
}
