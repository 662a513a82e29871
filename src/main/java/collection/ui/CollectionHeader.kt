package collection.ui

import ads.model.Media
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import collection.CollectionDetailViewModel
import collection.brands.CollectionHeaderContent
import app.collections.CollectionState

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
  val uiState by viewModel.uiState.collectAsStateWithLifecycle()

  // The compact layout shows only the collection's header (banner and title). Dropped (no
  // counterpart in the existing CollectionHeaderContent): the brand, offer, reaction icon/avatar,
  // reaction text toggle, sort chip, share, carousel and back handlers. It reads a loaded
  // collection only, so nothing shows before the collection loads or when it fails.
  val state = uiState
  if (state is CollectionState.Success) {
    CollectionHeaderContent(model = state)
  }
}
