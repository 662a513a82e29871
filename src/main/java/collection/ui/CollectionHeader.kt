package collection.ui

import ads.model.Media
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import phoneverification.ui.ToggleActionReference
import collection.CollectionDetailViewModel
import app.collectiondetail.ReactionIconClickHandler

@Composable
internal fun CollectionHeader(
  viewModel: CollectionDetailViewModel,
  onBrandClick: (String) -> Unit,
  onOfferClick: (String) -> Unit,
  onReactionAvatarClick: (String, Int) -> Unit,
  onSortChipClick: () -> Unit,
  onClickTorraRixItem: (String, Media) -> Unit,
  onBackPress: () -> Unit,
) {
  // The context is captured so the share handler can start the chooser activity.
  val context = LocalContext.current

  val uiState by viewModel.uiState.collectAsStateWithLifecycle()
  // These handlers are built anew on each recomposition, so the header gets new instances every
  // time.
  val onReactionIconClick = ReactionIconClickHandler(viewModel)
  // The 1 selects which toggle ToggleActionReference performs on the view model.
  val onShowReactionText = ToggleActionReference(viewModel, 1)
  val onShareClick = ShareIntentLambda(context)

  // The header gets its own share and reaction text handlers, beyond the callbacks passed in.
  CollectionHeaderContent(
    uiState = uiState,
    onBrandClick = onBrandClick,
    onOfferClick = onOfferClick,
    onReactionIconClick = onReactionIconClick,
    onReactionAvatarClick = onReactionAvatarClick,
    onShowReactionText = onShowReactionText,
    onSortChipClick = onSortChipClick,
    onShareClick = onShareClick,
    onClickTorraRixItem = onClickTorraRixItem,
    onBackPress = onBackPress,
  )
}
