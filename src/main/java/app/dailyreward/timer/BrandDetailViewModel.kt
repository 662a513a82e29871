/*
 * Provides the factory that builds the countdown text formatter from the application's analytics
 * component.
 */
package app.dailyreward.timer

import app.dailyreward.common.DailyRewardTimeFormatter
import app.di2.AppComponentProvider

internal val timeFormatterInitializer: () -> DailyRewardTimeFormatter = {
    DailyRewardTimeFormatter(AppComponentProvider.appComponent.getAnalyticsComponent())
}
