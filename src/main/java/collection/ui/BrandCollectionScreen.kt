/*
 * Connects the detail view model to the stateless CollectionScreen. The composable collects the
 * view model's UI state and passes it on, along with every click and back callback from the
 * caller, unchanged, so the screen holds no state of its own.
 */
package collection.ui

import ads.model.Media
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import collection.CollectionDetailViewModel
import app.collectiondetail.ReactionIconClickHandler
import collection.brands.CollectionScreen

@Composable
internal fun BrandCollectionScreen(
  viewModel: CollectionDetailViewModel,
  onBrandClick: (String) -> Unit,
  onOfferClick: (String) -> Unit,
  onReactionIconClick: ReactionIconClickHandler,
  onReactionAvatarClick: (String, Int) -> Unit,
  onClickTorraRixItem: (String, Media) -> Unit,
  onOfferReactionClick: () -> Unit,
  onBackPress: () -> Unit,
) {
  // Collection is lifecycle-aware, and the delegated property makes each read return the latest
  // collected state.
  val uiState by viewModel.uiState.collectAsStateWithLifecycle()
  
  CollectionScreen(
    state = uiState,
    onBrandClick = onBrandClick,
    onOfferClick = onOfferClick,
    onReactionIconClick = onReactionIconClick,
    onReactionAvatarClick = onReactionAvatarClick,
    onClickTorraRixItem = onClickTorraRixItem,
    onOfferReactionClick = onOfferReactionClick,
    onBackPress = onBackPress,
  )
}
