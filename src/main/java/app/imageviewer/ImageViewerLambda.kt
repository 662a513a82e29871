/*
 * Adapts captured values into callbacks. invoke passes its second argument, together with the
 * terms-and-conditions analytics value, to a two-string callback. Content draws a page indicator
 * for a PagerState or renders the composable held in a State.
 */
package app.imageviewer

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.offerdetail.OfferDisclaimerType
import paging.PagerIndicator

/** Lambda bodies captured from the enclosing composable scopes. */
class ImageViewerLambda(
    private val kind: Int,
    private val target: Any
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The first argument is ignored, and a second argument that is not a String throws
        // ClassCastException.
        val s1 = p2 as String
        val s2 = OfferDisclaimerType.OFFER_DETAILS_TNC.getAnalyticsValue()
        (target as (String, String) -> Unit).invoke(s1, s2)
        return Unit
    }

    @Composable
    fun Content() {
        when (kind) {
            0 -> {
                val pagerState = target as PagerState
                // The indicator is only shown when there is more than one page.
                if (pagerState.pageCount > 1) {
                    PagerIndicator(pagerState = pagerState)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as State<@Composable () -> Unit>).value()
            }
        }
    }
}
