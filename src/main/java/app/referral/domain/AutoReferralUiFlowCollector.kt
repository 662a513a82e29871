/*
 * Maps each upstream Boolean to exactly one ReferralEvent for the downstream collector. true
 * yields Dismiss, while false fetches referral code details and shows a localized snackbar text,
 * falling back to Dismiss when there are none.
 */
package app.referral.domain

import app.resources4.StringIds
import kotlinx.coroutines.flow.FlowCollector
import referral2.ReferralEvent

internal class AutoReferralUiFlowCollector(
    private val collector: FlowCollector<ReferralEvent>,
    private val autoReferralUseCase: GetAutoReferralUiFlowUseCase
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val event: ReferralEvent = if (value) {
            ReferralEvent.Dismiss
        } else {
            autoReferralUseCase.getReferralCodeDetails()?.let { details ->
                val formatter = autoReferralUseCase.getAutoAppliedReferralString
                // Codes without a referrer (no referrer name) are promo codes
                val messageRes = if (details.name == null) {
                    StringIds.auto_applied_promo_snackbar_message
                } else {
                    StringIds.auto_applied_referral_snackbar_message
                }
                // Formatting follows the locale, e.g. a value of 1500 under an English US locale
                // becomes "1,500".
                val points = formatter.numberFormatter.format(details.value)
                val template = formatter.localizationManager.getStringById(messageRes)
                // replace swaps every occurrence of the placeholder; a template without it is
                // shown unchanged.
                ReferralEvent.Show(template.replace("[POINTS_VALUE]", points))
            } ?: ReferralEvent.Dismiss
        }

        collector.emit(event)
    }
}
