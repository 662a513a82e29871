package app.substitution

import localization.LocalizationManager

/**
 * Dependencies of the alcohol disclaimer substitution.
 */
class LocalizationHolder(
    val fetchLocalizationManager: LocalizationManager,
)
