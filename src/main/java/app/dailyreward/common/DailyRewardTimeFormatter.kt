package app.dailyreward.common

import localization.LocalizationManager

/**
 * Carries the localized strings the daily reward countdown formats its units with.
 */
class DailyRewardTimeFormatter(val stringRepository: LocalizationManager)
