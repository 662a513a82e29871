/*
 * Renders one offer row inside impression tracking. The Box tags the row with an automation id,
 * ImpressionView tracks when the row is seen within the outer list and the nested rewards list,
 * and OfferListItem draws the offer. A click first sends an impression click event and then passes
 * the offer to the caller. Reaction taps are packed together with the row index, impression source
 * and filter before they are handed on.
 */
package app.discover.carousel2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.discover.ui.OfferFilter
import app.discover.ui.OfferListItemState
import app.flow.state.OfferImpression
import app.offer.reaction.OfferReactionData
import app.offers.ui5.OfferListItem
import impressions.ImpressionSource
import automation.automationId
import com.lanlevan.lanlevan.models.Offer
import impressions2.ImpressionView

@Composable
fun OfferCard(
  props: OfferListItemState,
  onClickOffer: (Offer) -> Unit,
  onReactionIconClick: suspend (OfferReactionData) -> Unit,
  onReactionAvatarClick: (String, Int) -> Unit,
  lazyListState: LazyListState,
  rewardsLazyListState: LazyListState,
  offerIndex: Int,
  modifier: Modifier,
  showDivider: Boolean = true,
  topLevelFilter: String = OfferFilter.NONE.value,
  impressionSource: ImpressionSource,
  offerImpression: OfferImpression,
  subHeader: String? = null,
  onActionClick: (() -> Unit)? = null,
  automationId: String,
) {
  Box(
    modifier =
      modifier.automationId(automationId, false),
  ) {
    // The key includes subHeader but the event does not, so the same offer under different
    // sub-headers gets separate keys with the same event payload.
    ImpressionView(
      impressionKey =
        offerImpression.impressionKey(
          offerIndex,
          props.offer,
          impressionSource,
          topLevelFilter,
          subHeader,
        ),
      impressionEvent =
        offerImpression.impressionEvent(
          offerIndex,
          props.offer,
          impressionSource,
          topLevelFilter,
        ),
      groupedLazyListState = lazyListState,
      nestedGroupedLazyListState = rewardsLazyListState,
    ) {
      // The lambda is remembered and rebuilt only when one of the listed inputs changes. The click
      // event is built from props.offer rather than the clicked offer argument, and it is sent
      // before the caller's handler runs.
      val onOfferClick: (Offer) -> Unit =
        remember(offerImpression, offerIndex, props, impressionSource, topLevelFilter, onClickOffer) {
          { offer: Offer ->
            offerImpression.impressionClickEvent(
              offerIndex,
              props.offer,
              impressionSource,
              topLevelFilter,
            ).send()
            onClickOffer(offer)
          }
        }
      OfferListItem(
        props,
        showDivider = showDivider,
        onReactionIconClick = { scope, offer ->
          onReactionIconClick(
            OfferReactionData(offer, scope, impressionSource, offerIndex, topLevelFilter),
          )
        },
        onReactionAvatarClick = onReactionAvatarClick,
        onClickOffer = onOfferClick,
        onActionClick = onActionClick,
      )
    }
  }
}
