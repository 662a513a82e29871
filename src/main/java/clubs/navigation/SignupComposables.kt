/*
 * Holds a composable callable object that wraps content in ImpressionView, forwarding the
 * impression event, the tag and two optional g0_2 states.
 */
package clubs.navigation

import androidx.compose.runtime.Composable
import h1.g0_2
import impressions.ImpressionEvent
import impressions2.ImpressionView

object SignupComposables {
  val impressionContent = object {
    @Composable
    operator fun invoke(
      impressionEvent: ImpressionEvent,
      tag: String?,
      lazyListState: g0_2?,
      horizontalLazyListState: g0_2?,
      content: @Composable () -> Unit,
    ) {
      // The horizontal state goes to firstState and the vertical state to secondState, which is
      // the reverse of the invoke parameter order.
      ImpressionView(
        tag = tag,
        impressionEvent = impressionEvent,
        firstState = horizontalLazyListState,
        secondState = lazyListState,
        content = content
      )
    }
  }
}
