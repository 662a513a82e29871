/*
 * Bundles a localization manager with a number formatter fixed to the region locale at
 * construction.
 */
package app.referral.domain

import java.text.NumberFormat
import localization.LocalizationManager
import util.RegionSettings

internal class ReferralStringFormatter(val localizationManager: LocalizationManager) {
    val numberFormatter = NumberFormat.getNumberInstance(RegionSettings.locale)
}
