/*
 * Renders an offer preview inside an animated-visibility scope as a lazy column styled by the
 * offer state's own modifier.
 */
package app.dailyreward2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable

class AnimatedOfferContent2(
  private val state: OfferProperties
) {
  @Composable
  operator fun AnimatedVisibilityScope.invoke() {
    val listState = rememberLazyListState()
    // Expects state to be the Content.Offer case; with user scrolling off, only code can move the
    // list.
    LazyColumn(
      modifier = (state as OfferProperties.Content.Offer).modifier,
      state = listState,
      userScrollEnabled = false
    ) { offerPreview(state, listState) }
  }
}
