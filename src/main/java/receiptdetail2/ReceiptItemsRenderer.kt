/*
 * Renders one receipt item per lazy-list index: a full layout with actions when the item has
 * content, or a plain details view with a loading indicator when it has none.
 */
package receiptdetail2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import app.offers.model.ItemInfo

private class ReceiptItemsRenderer(
    private val items: List<ItemInfo>,
    private val listState: LazyListState,
    private val showHeader: Boolean,
    private val showFooter: Boolean,
    private val onItemClick: (Int, Int, String) -> Unit,
    private val onEdit: (String) -> Unit,
    private val onRemove: (String) -> Unit
) {

  /**
   * Renders the receipt item at the given index.
   * The layout depends on whether the item has content.
   */
  @Composable
  operator fun LazyItemScope.invoke(index: Int) {
    // index must lie within items; a lookup outside the list throws.
    val item = items[index]

    if (item.content.isNotEmpty()) {
      // The action slot gets the whole item, the list state, the header and footer flags, the
      // index and all three callbacks.
      ReceiptItemLayout(
          item.title,
          item.price,
          item.url,
          subtitle = item.subtitle,
          quantity = item.quantity,
          action = {
            FriendsActionsItem(item, listState, showHeader, showFooter, index, onItemClick, onEdit, onRemove)
          }
      )
      SmallSpacer()
    } else {
      // Empty content shows the same title, price, url, subtitle and quantity, without actions.
      ReceiptItemDetails(item.title, item.price, item.url, subtitle = item.subtitle, quantity = item.quantity)
      LoadingIndicator()
    }
  }
}
