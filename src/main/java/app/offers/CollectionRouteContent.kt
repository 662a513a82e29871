/*
 * Renders the collection route from stored arguments and callbacks. On each invoke it gets an
 * OfferDetailViewModel through Hilt's assisted factory, seeded with the stored OfferDetailArgs,
 * and passes it with the callbacks to OffersContent. The scope and back-stack entry parameters are
 * not read.
 */
package app.offers

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.eldatra.data.receipt.api.models.RewardReceipt
import offerdetail.OfferDetailArgs
import offerdetail.OfferDetailViewModel
import offerui.OffersContent

/**
 * Arguments and callbacks are fixed at construction and reused on every invoke.
 */
class CollectionRouteContent(
    private val dependency: OfferDetailArgs,
    private val onBack: () -> Unit,
    private val onClose: () -> Unit,
    private val onOfferClick: (String) -> Unit,
    private val onAddToWallet: (String) -> Unit,
    private val onRetailersClick: (Array<RewardReceipt>) -> Unit,
    private val onSortChange: () -> Unit,
    private val onViewCollection: (String, Int) -> Unit,
    private val onShare: (String) -> Unit,
    private val onOpenLink: (String) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Assisted-inject factory callback; the view model is created from the route's arguments
        val creationCallback = { factory: OfferDetailViewModel.Factory -> factory.create(dependency) }
        // hiltViewModel runs the callback only when the current ViewModelStoreOwner has no
        // OfferDetailViewModel yet; on recomposition it returns the existing one.
        val viewModel = hiltViewModel<OfferDetailViewModel, OfferDetailViewModel.Factory>(
            creationCallback = creationCallback
        )
        // Arguments are positional, so their order must match OffersContent's parameters; the
        // three null slots are passed through as they are.
        OffersContent(
            viewModel,
            null,
            null,
            onBack,
            onClose,
            null,
            onOfferClick,
            onAddToWallet,
            onRetailersClick,
            onSortChange,
            onViewCollection,
            onShare,
            onOpenLink
        )
    }
}
