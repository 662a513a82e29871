package app.repos.continuations

import app.dailyreward3.DailyRewardApi

/** The daily reward service as DailyRewardRepository hands it to its remote calls. */
class DailyRewardRemote(val api: DailyRewardApi)
