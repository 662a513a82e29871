/*
 * Captures everything CollectionScreen needs so that it can be passed as a composable content
 * lambda taking a Composer and flags. When invoked, it calls CollectionScreen with the stored
 * state and the navigation, reaction and disposal handlers. It ignores the flags argument and
 * derives fresh changed flags from the ones captured at creation.
 */
package collection.brands

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.collectiondetail.ReactionIconClickHandler
import app.collections.CollectionState
import com.lanlevan.lanlevan.collection.views.fragments.BrandDetailsNavigation
import com.lanlevan.lanlevan.collection.views.fragments.CarouselNavigation
import com.lanlevan.lanlevan.collection.views.fragments.ComposeViewDisposer
import com.lanlevan.lanlevan.collection.views.fragments.DiscoverNavigation
import com.lanlevan.lanlevan.collection.views.fragments.OfferDetailsNavigation
import com.lanlevan.lanlevan.collection.views.fragments.ReactionListNavigation

internal class CollectionScreenContent(
    private val state: CollectionState,
    private val onHeaderClick: BrandDetailsNavigation,
    private val onOfferClick: OfferDetailsNavigation,
    private val onPageRequest: ReactionIconClickHandler,
    private val onItemVisible: ReactionListNavigation,
    private val onBrandSelect: CarouselNavigation,
    private val onRetry: DiscoverNavigation,
    private val onBack: ComposeViewDisposer,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        CollectionScreen(
            state = state,
            onHeaderClick = onHeaderClick,
            onOfferClick = onOfferClick,
            onPageRequest = onPageRequest,
            onItemVisible = onItemVisible,
            onBrandSelect = onBrandSelect,
            onRetry = onRetry,
            onBack = onBack,
            composer = composer,
            changedFlags = updateChangedFlags(changedFlags or 1),
        )
    }
}
