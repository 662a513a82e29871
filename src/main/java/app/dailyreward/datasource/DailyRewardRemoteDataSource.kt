package app.dailyreward.datasource

import app.dailyreward3.DailyRewardApi

/** Holds the daily reward service the repository's remote calls go through. */
class DailyRewardRemoteDataSource(val api: DailyRewardApi)
