/*
 * Collects the user's non-inferred daily reward eligibility flow into a DailyRewardCollector bound
 * to this activity.
 */
package app.main.handlers

import com.lanlevan.lanlevan.activities.main.MainActivity

internal suspend fun MainActivity.dailyRewardBackgroundFetch() {
    dailyRewardEligibilityUseCase.getUserEligibility(inferred = false).collect(DailyRewardCollector(this))
}
