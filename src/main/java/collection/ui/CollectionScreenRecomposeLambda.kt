/*
 * Wraps the compact collection header in a reusable composable function object. One instance
 * captures the view model and the navigation, sort and back handlers at construction. Each
 * invocation passes them unchanged to CollectionHeader, so recomposing it reads the view model's
 * current state without rebuilding the callbacks.
 */
package collection.ui

import androidx.compose.runtime.Composable
import collection.CollectionDetailViewModel
import app.collectiondetail.SortChipClickHandler
import com.lanlevan.lanlevan.collection.views.fragments.BrandDetailsNavigation
import com.lanlevan.lanlevan.collection.views.fragments.CarouselNavigation
import com.lanlevan.lanlevan.collection.views.fragments.ComposeViewDisposer
import com.lanlevan.lanlevan.collection.views.fragments.OfferDetailsNavigation
import com.lanlevan.lanlevan.collection.views.fragments.ReactionListNavigation

private class CollectionScreenRecomposeLambda(
  private val viewModel: CollectionDetailViewModel,
  private val onBrandClick: BrandDetailsNavigation,
  private val onOfferClick: OfferDetailsNavigation,
  private val onReactionAvatarClick: ReactionListNavigation,
  private val onSortChipClick: SortChipClickHandler,
  private val onClickTorraRixItem: CarouselNavigation,
  private val onBackPress: ComposeViewDisposer,
) : @Composable () -> kotlin.Unit {
  /**
   * Reads no state itself; each recomposition delegates entirely to CollectionHeader with the
   * arguments captured at construction.
   */
  @Composable override fun invoke() {
    CollectionHeader(
      viewModel = viewModel,
      onBrandClick = onBrandClick,
      onOfferClick = onOfferClick,
      onReactionAvatarClick = onReactionAvatarClick,
      onSortChipClick = onSortChipClick,
      onClickTorraRixItem = onClickTorraRixItem,
      onBackPress = onBackPress,
    )
  }
}
