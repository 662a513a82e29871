/*
 * Renders the list entry at one index. It picks a composable by the card's variant, wraps
 * callbacks in remembered objects, and adds a divider under every entry except the last. Scroll
 * flags are merged into impression events, so tracking records how far the user had scrolled when
 * the card was seen.
 */
package receiptdetail2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.celebrations.ui.RouteDismissAction
import app.celebrations.ui.RouteInvokeAction
import app.dailyreward2.ClickableTile
import app.nudge.NudgeItemInfo
import app.offers.model.ReceiptPageState
import app.offers.model.SpecialtyCardState
import app.offers.ui.ImpressionScrollSection
import app.offers.ui.OfferScreenWithModifier
import app.offers.ui.OldReceiptCard
import app.offers.ui.renderBillboardCard
import app.promo.Banner
import app.receipt2.ReceiptEvent
import app.rewards.CallbackAction
import club.valnonix.ui.ClubsScreen

internal class ReceiptDetailItemsContent(
    private val items: List<SpecialtyCardState>,
    private val lazyListState: LazyListState,
    private val hasScrolled: Boolean,
    private val scrolledToBottom: Boolean,
    private val onItemClick: ContactSupportCallback,
    private val onItemAction: Any,
    private val onLoadMore: RouteInvokeAction,
    private val onSeeAll: RouteDismissAction,
    private val onSwipe: Any,
    private val onVisibleChange: (Any) -> Unit,
    private val parentContent: ReceiptPageState
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {

        // index must lie within items, or this throws IndexOutOfBoundsException.
        val item = items[index]

        // Checks run in order and only the first match renders. A PersonalRecordCard or an
        // unlisted variant draws nothing but still gets the divider below.
        if (item is SpecialtyCardState.StandaloneOfferCard) {
            // The key string has the same "$item-$index" form that ItemKeyFormatter2 builds. A
            // remember keyed on item and callback keeps the click wrapper the same object until
            // either of them changes.
            OfferScreenWithModifier(
                screenPadding,
                item.state,
                lazyListState,
                ReceiptEvent.StandaloneOfferImpression.withScrollState(
                    item.impressionEvent,
                    hasScrolled,
                    scrolledToBottom
                ),
                "$item-$index",
                remember(item, onItemClick) { StandaloneOfferClick(item, onItemClick) }
            )
        } else if (item is SpecialtyCardState.OldReceiptCard) {
            OldReceiptCard(item.state,
                screenPadding)
        } else if (item is SpecialtyCardState.ClubCard) {
            // The extras are merged with the two scroll flags. On a key clash the flag values win,
            // because the right-hand map of + overrides the left.
            ClubsScreen(
                screenPadding,
                item.clubCtaState,
                lazyListState,
                item.impressionEvent.copy(
                    extras = (item.impressionEvent.extras + mapOf(
                        "has_scrolled" to hasScrolled,
                        "scrolled_to_bottom" to scrolledToBottom
                    )).toMutableMap()
                ),
                "$item-$index",
                remember(item, onItemAction) { ClubSelectionCallback(item, onItemAction) },
                ImageListItemViewHolder
            )
        } else if (item is SpecialtyCardState.PersonalRecordCard) {
            // Personal record card is not rendered in the list
        } else if (item is SpecialtyCardState.PlayCard) {
            // Only shouldAnimate is read from the card; the two route actions come from the
            // constructor.
            ClickableTile(
                screenPadding,
                onLoadMore,
                onSeeAll,
                item.shouldAnimate
            )
        } else if (item is SpecialtyCardState.BillboardCard) {
            // Billboard and shop cards use the same key form, and each gets its own remembered
            // callback wrapper keyed on the callback and the card.
            renderBillboardCard(item,
                lazyListState,
                "$item-$index",
                screenPadding,
                remember(onItemClick, item) { ReasonSelectCallback(onItemClick, item) })
        } else if (item is SpecialtyCardState.ShopCard) {
            ImpressionScrollSection(
                item,
                lazyListState,
                "$item-$index",
                screenPadding,
                remember(onSwipe, item) { NameSelectCallback(onSwipe, item) })
        } else if (item is SpecialtyCardState.NudgeCard) {
            // A null product list passes null. Each product shows its name, its price as text and
            // its quantity, so quantity 2 becomes "x2".
            Banner(
                promoImageUrl = item.bannerImage,
                promoText = item.text,
                buttonText = item.buttonText,
                brandImages = item.brandImages,
                items = item.products?.map { product ->
                    NudgeItemInfo(
                        product.name, product.price.toString(), "x${product.quantity}"
                    )
                },
                onVisibleChange = remember(onVisibleChange) { CallbackAction(onVisibleChange, 3) },
            )
        }
        // The index is compared with the parent state's card list, not with items, and the cast
        // throws unless parentContent is SuccessState. With 4 cards, lastIndex is 3, so entries 0
        // to 2 get dividers.
        if (index != (parentContent as ReceiptPageState.SuccessState).specialtyCardStates.lastIndex) {
            Divider(Modifier.padding(12.dp))
        }
    }
}
