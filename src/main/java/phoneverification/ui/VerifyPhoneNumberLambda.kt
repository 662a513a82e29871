/*
 * A single no-argument callback class serves three unrelated handlers, chosen by kind. The
 * receiver and argument are untyped and cast inside each branch, so a kind built with other types
 * throws ClassCastException only when invoked.
 */
package phoneverification.ui

import analytics2.AnalyticsEvent
import items.IdentifiedItem
import kotlin.Unit
import phoneverification.viewmodel.PhoneVerificationBaseViewModel
import phoneverification.viewmodel.PhoneVerificationViewModel
import scan.instructions.ScanInstructionsViewModel

// Kind 0: contact support from phone verification; kind 1: scan instructions confirmed;
// other kinds pass an item's id to a callback
class VerifyPhoneNumberLambda(
    private val kind: Int,
    private val receiver: Any?,
    private val argument: Any?
) : () -> Unit {

    override operator fun invoke() {
        when (kind) {
            0 -> {
                // The contact-support event is recorded before the caller's callback runs.
                PhoneVerificationBaseViewModel.trackViewEvent(
                    receiver as PhoneVerificationViewModel,
                    "verify_phone_number_contact_support_cta"
                )
                (argument as () -> Unit)()
            }

            1 -> {
                // The got-it analytics event is recorded on the scan instructions view model
                // before confirming.
                val event = AnalyticsEvent("scan_instructions_got_it")
                (receiver as ScanInstructionsViewModel).recordEvent(event)

                (argument as () -> Unit)()
            }

            else -> {
                // The id is read from the item when the callback fires, not when it is built.
                val id = (argument as IdentifiedItem).id
                (receiver as (Long?) -> Unit)(id)
            }
        }
    }
}
