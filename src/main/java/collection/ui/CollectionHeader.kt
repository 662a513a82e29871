package collection.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import phoneverification.ui.ToggleActionReference
import collection.CollectionDetailViewModel
import com.lanlevan.lanlevan.collection.views.fragments.BrandDetailsNavigation
import com.lanlevan.lanlevan.collection.views.fragments.CarouselNavigation
import com.lanlevan.lanlevan.collection.views.fragments.ComposeViewDisposer
import com.lanlevan.lanlevan.collection.views.fragments.OfferDetailsNavigation
import com.lanlevan.lanlevan.collection.views.fragments.ReactionListNavigation
import app.collectiondetail.ReactionIconClickHandler
import app.collectiondetail.SortChipClickHandler

@Composable
internal fun CollectionHeader(
  viewModel: CollectionDetailViewModel,
  onBrandClick: BrandDetailsNavigation,
  onOfferClick: OfferDetailsNavigation,
  onReactionAvatarClick: ReactionListNavigation,
  onSortChipClick: SortChipClickHandler,
  onClickTorraRixItem: CarouselNavigation,
  onBackPress: ComposeViewDisposer,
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
