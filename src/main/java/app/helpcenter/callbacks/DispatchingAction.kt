/*
 * Lets one callable object do two unrelated jobs, chosen by an integer kind, and casts its three
 * untyped fields to whatever that job needs. Kind 0 reads the argument as a receipt id and starts
 * navigation to that receipt's details on the main dispatcher, then returns Unit at once. Any
 * other kind reads the argument as a list index and returns a hash built from the offer at that
 * index.
 */
package app.helpcenter.callbacks

import androidx.navigation.NavController
import app.navoptions.slideRightOptions
import app.discover.ui.OfferFilter
import app.offers.list.DragState
import receiptdetail.navigation.ReceiptDetailNavigator
import com.eldatra.receiptdetail.data.api.models.Source
import com.lanlevan.lanlevan.models.Offer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import offer.analytics.OfferImpressionEvent

/**
 * Runs one of several actions, chosen by [kind]: opening receipt details for a receipt id,
 * or computing the key of the offer at a given index.
 */
class DispatchingAction(
    val kind: Int,
    val callback1: Any?,
    val callback2: Any?,
    val actionDispatcher: Any?,
) : (Any?) -> Any {
    override fun invoke(result: Any?): Any {
        // Each branch gives the fields a different meaning, so a kind that does not match the
        // fields fails with ClassCastException at the first cast, not at construction.
        when (kind) {
            0 -> {
                val receiptId = result as String
                val navigator = callback2 as ReceiptDetailNavigator
                val navController = actionDispatcher as NavController
                (callback1 as CoroutineScope).launch(Dispatchers.Main) {
                    // The navigation runs later, inside the supplied scope on Dispatchers.Main, so
                    // invoke returns before it happens. It does not run if that scope is already
                    // cancelled.
                    navigator.navigateToReceiptDetailsWithIds(
                        navController = navController,
                        receiptIds = listOf(receiptId),
                        source = Source.SUPPORT,
                        navOptions = slideRightOptions,
                    )
                }
                return Unit
            }
            else -> {
                // For example, a result of 2 selects the third offer in the list, and an index
                // outside the list throws IndexOutOfBoundsException.
                val index = (result as Number).toInt()
                val offer = (callback1 as List<*>)[index] as Offer
                val filter = (actionDispatcher as DragState).filter
                @Suppress("UNCHECKED_CAST")
                val keyFactory = callback2 as (Int, Offer, OfferFilter) -> OfferImpressionEvent
                // Only the event's hash is returned, so indices whose events are equal produce the
                // same key.
                return keyFactory(index, offer, filter).hashCode()
            }
        }
    }
}
