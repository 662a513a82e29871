/*
 * Puts three unrelated no-argument actions behind one callable, picks one by an integer kind and
 * casts the two untyped fields to suit it. Kind 0 sets two boolean states to false. Kind 1 reports
 * a missing-merchant submission for analytics, then passes a cleaned query to a string callback.
 * Any other kind records a write of every object in an identity set on a composition.
 */
package app.nexus.landing

import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.IdentityArraySet
import app.scan.viewmodels.MissingMerchantViewModel
import app.network.requests.ReceiptAnalyticsEvent
import app.ui.util.stripNonAlphanumericSpaces

/**
 * Runs one of several actions, chosen by [kind].
 */
@Suppress("UNCHECKED_CAST")
class DeferredStateAction(
    val kind: Int,
    val state: Any?,
    val callback: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Both flags are reset. NexusPagerItemContent builds this kind with its sheet-open and
            // loading states.
            0 -> {
                (state as MutableState<Boolean>).value = false
                (callback as MutableState<Boolean>).value = false
            }
            1 -> {
                val viewModel = state as MissingMerchantViewModel
                // A null or empty guess picks the blank-submitted event name, and any other guess
                // picks the guess-submitted name. Both events carry the receipt id.
                val event =
                    if (viewModel.args.guess.isNullOrEmpty()) {
                        ReceiptAnalyticsEvent("missing_merchant_blank_submitted", null, null,
                            viewModel.args.receiptId, null,
                        )
                    } else {
                        ReceiptAnalyticsEvent("missing_merchant_guess_submitted", null, null,
                            viewModel.args.receiptId, null,
                        )
                    }
                // The event is sent before the callback runs, so the submission is reported even
                // if the callback later throws.
                viewModel.analyticsEventHandler.send(event)
                // If stripping leaves a blank string, the callback receives Unknown instead, so it
                // never gets a blank query.
                val query =
                    viewModel.query.value.stripNonAlphanumericSpaces().ifBlank {
                        "Unknown"
                    }
                (callback as (String) -> Unit).invoke(query)
            }
            else -> {
                (state as IdentityArraySet<Any>).forEach {
                    (callback as ControlledComposition).recordWriteOf(it)
                }
            }
        }
    }
}
