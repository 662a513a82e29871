/*
 * Shows a single offer on the game screen by delegating to OfferCard with a fixed action, a no-op
 * string callback and the placement tag "game_screen_offer". Callers supply the offer data, click
 * handler, list state and impression tracking.
 */
package app.dailyreward2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.discover.ui.OfferListItemState
import app.discover.carousel2.OfferCard
import app.flow.state.OfferImpression
import impressions.ImpressionSource
import app.discover.ui.OfferFilter
import com.lanlevan.lanlevan.models.Offer

@Composable
public fun GameOffer(
  props: OfferListItemState,
  onClickOffer: (Offer) -> Unit,
  listState: LazyListState,
  impressionSource: ImpressionSource,
  offerImpression: OfferImpression,
  modifier: Modifier,
  filterKey: String = OfferFilter.NONE.key
) {
  // Created anew on every recomposition, since it is not remembered.
  val offerAction = ActivityModule(2, null)
  OfferCard(props,
    onClickOffer,
    offerAction,
    NoOpStringCallback,
    listState,
    null,
    0,
    modifier,
    false,
    filterKey,
    impressionSource,
    offerImpression,
    null,
    null,
    "game_screen_offer")
}
