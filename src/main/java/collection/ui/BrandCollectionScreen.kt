package collection.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import collection.CollectionDetailViewModel
import app.collectiondetail.ReactionIconClickHandler
import collection.brands.CollectionScreen
import com.lanlevan.lanlevan.collection.views.fragments.BrandDetailsNavigation
import com.lanlevan.lanlevan.collection.views.fragments.CarouselNavigation
import com.lanlevan.lanlevan.collection.views.fragments.ComposeViewDisposer
import com.lanlevan.lanlevan.collection.views.fragments.DiscoverNavigation
import com.lanlevan.lanlevan.collection.views.fragments.OfferDetailsNavigation
import com.lanlevan.lanlevan.collection.views.fragments.ReactionListNavigation

/**
 * Thin adapter that reads view model state and hands every callback unchanged to the shared
 * collection screen.
 */
@Composable
internal fun BrandCollectionScreen(
  viewModel: CollectionDetailViewModel,
  onBrandClick: BrandDetailsNavigation,
  onOfferClick: OfferDetailsNavigation,
  onReactionIconClick: ReactionIconClickHandler,
  onReactionAvatarClick: ReactionListNavigation,
  onClickTorraRixItem: CarouselNavigation,
  onOfferReactionClick: DiscoverNavigation,
  onBackPress: ComposeViewDisposer,
) {
  // Collection stops while the lifecycle is below the started state, so the screen shows the last
  // value until it resumes.
  val uiState by viewModel.uiState.collectAsStateWithLifecycle()
  
  // The parameter names match one to one, so a swapped argument here would still compile when the
  // types coincide.
  CollectionScreen(
    uiState = uiState,
    onBrandClick = onBrandClick,
    onOfferClick = onOfferClick,
    onReactionIconClick = onReactionIconClick,
    onReactionAvatarClick = onReactionAvatarClick,
    onClickTorraRixItem = onClickTorraRixItem,
    onOfferReactionClick = onOfferReactionClick,
    onBackPress = onBackPress,
  )
}
