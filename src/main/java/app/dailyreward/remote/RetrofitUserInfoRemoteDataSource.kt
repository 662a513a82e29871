/*
 * Holds the network executor and daily reward API used for user-info requests.
 */
package app.dailyreward.remote

import app.dailyreward3.DailyRewardApi
import app.result.NetworkExecutor

class RetrofitUserInfoRemoteDataSource(
    val networkCallFactory: NetworkExecutor,
    val dailyRewardService: DailyRewardApi,
)
