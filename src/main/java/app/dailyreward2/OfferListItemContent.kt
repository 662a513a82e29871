/*
 * Lazy list item that renders the offer from a Content.Offer state as a full-width GameOffer,
 * using the shared click handler, the game-screen impression source and the default filter key.
 */
package app.dailyreward2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import impressions.ImpressionSource

class OfferListItemContent2(
  private val uiState: OfferProperties,
  private val listState: LazyListState
) {
  @Composable
  operator fun LazyItemScope.invoke(index: Int) {
    val modifier = Modifier.fillParentMaxWidth()
    val offerState = uiState as OfferProperties.Content.Offer
    GameOffer(offerState.props,
      GameOfferClickHandler,
      listState,
      ImpressionSource.GAME_SCREEN,
      offerState.offerImpression,
      modifier)
  }
}
