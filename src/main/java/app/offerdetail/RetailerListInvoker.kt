/*
 * Captures every argument of OfferRetailersSection so that call can be replayed later as a
 * two-argument (Composer, Int) -> Unit function. When invoked, it forwards the stored store, view
 * model, callbacks and builders in order. The Composer follows them, then the two captured flag
 * words, each passed through StackTraceDeduper.updateChangedFlags.
 */
package app.offerdetail

import androidx.compose.runtime.Composer
import com.lanlevan.lanlevan.models.Offer
import app.core.StackTraceDeduper
import kotlin.jvm.internal.Lambda
import offerui.OfferCard
import offerui.OfferRow
import retailerevents.RetailerEvent
import retailerfilters.RetailerFilter
import retailerstate.ScreenViewCallbackHolder
import retailerstore.RetailerStoreState

class RetailerListInvoker(
    val store: RetailerStoreState,
    val viewModel: ScreenViewCallbackHolder,
    val onRetailerTap: () -> Unit,
    val onOfferTap: () -> Unit,
    val onQueryChanged: (String) -> Unit,
    val onSearchSubmit: (String, Int) -> Unit,
    val onFilterSelected: (RetailerFilter) -> Unit,
    val onSortSelected: (String, Boolean) -> Unit,
    val onOfferListUpdate: (RetailerEvent) -> Unit,
    val offerFormatter: (Int, Int, String, Offer) -> OfferRow,
    val offerBuilder: (String, Int, Int, Boolean) -> OfferCard,
    val onRefresh: () -> Unit,
    val changed: Int,
    val changed1: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedArgument: Int) {
        // The flags passed on come from the values captured at construction. The first gets its
        // lowest bit set with `or 1`, so changed = 4 arrives as 5, while changed1 is converted as
        // is.
        OfferRetailersSection(
            store,
            viewModel,
            onRetailerTap,
            onOfferTap,
            onQueryChanged,
            onSearchSubmit,
            onFilterSelected,
            onSortSelected,
            onOfferListUpdate,
            offerFormatter,
            offerBuilder,
            onRefresh,
            composer,
            StackTraceDeduper.updateChangedFlags(changed or 1),
            StackTraceDeduper.updateChangedFlags(changed1),
        )
    }
}
