/*
 * Captures the arguments for GameOffer and replays the call when invoked, so a composable call can
 * be passed around as an object.
 */
package app.dailyreward2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyListState
import app.discover.ui.OfferListItemState
import app.flow.state.OfferImpression
import impressions.ImpressionSource
import com.lanlevan.lanlevan.models.Offer

class OfferRowContent2(
  private val props: OfferListItemState,
  private val onClickOffer: (Offer) -> Unit,
  private val listState: LazyListState,
  private val impressionSource: ImpressionSource,
  private val offerImpression: OfferImpression,
  private val modifier: Modifier,
  private val filterKey: String,
  private val changed: Int,
  private val changed1: Int
) {
  @Composable
  operator fun invoke() {
    // Passes filterKey through explicitly, so GameOffer's default filter key is not used from
    // here.
    GameOffer(props,
      onClickOffer,
      listState,
      impressionSource,
      offerImpression,
      modifier,
      filterKey)
  }
}
