/*
 * Lazy-list item that shows the sort buttons for FOR_YOU and ALPHABETICAL, hiding them with an
 * animation while a retailer search is in progress.
 */
package app.offerdetail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.offers.detail.RetailerSearchState.RetailerSearchSuccess
import app.offer.reaction.SortOrder

@Composable
fun LazyItemScope.SortOptionsItem(sortState: RetailerSearchSuccess, onSortSelected: (SortOrder) -> Unit) {
  // The option list is built once and kept across recompositions, so SortOptionsColumn receives
  // the same list instance each time.
  var sortOptions = remember {
    listOf(
      SortOrder.FOR_YOU,
      SortOrder.ALPHABETICAL
    )
  }
  // Enter and exit each combine fade, slide and size change; only the expand and shrink steps get
  // the 100 ms FastOutSlowInEasing tween, while fade and slide use their default specs.
  AnimatedVisibility(
    visible= !sortState.searchInProgress,
    enter= fadeIn() + slideInVertically() + expandVertically(
      animationSpec= tween(
        durationMillis= 100,
        delayMillis= 0,
        easing= FastOutSlowInEasing
      )
    ),
    exit= fadeOut() + slideOutVertically() + shrinkVertically(
      animationSpec= tween(
        durationMillis= 100,
        delayMillis= 0,
        easing= FastOutSlowInEasing
      )
    )
  ) {
    SortOptionsColumn(
      sortOptions= sortOptions,
      sortState= sortState,
      onSortSelected= onSortSelected
    )
  }
}
