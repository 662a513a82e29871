/*
 * Lazy-list item that puts a divider above the support row and passes the click straight to it.
 */
package app.offerdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.NavigationItem(onClick: () -> Unit) {
  OfferDetailsDivider()
  OfferDetailsSupportRow(onClick= onClick)
}
