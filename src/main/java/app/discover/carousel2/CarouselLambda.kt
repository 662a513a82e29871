/*
 * Two small function objects for the carousel, with the branch chosen by kind. Kind 0 turns a raw
 * page number into an index in the directPagerState list, relative to the pager's current page.
 * Any other kind attaches a value to a holder and returns a disposer for it.
 */
package app.discover.carousel2

import androidx.compose.runtime.DisposableEffectScope
import app.database.migrations.GuardUtils
import app.ui.zoom.PagerPageState
import effects.AttachmentDisposer
import effects.AttachmentHolder

class CarouselLambda(
    private val kind: Int,
    private val `$pagerState`: Any,
    private val `$directPagerState`: Any
) : (Any) -> Any {

    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                p1 as Number
                // The pager page is subtracted before the floorMod by the list size. For example,
                // p1 = 7, page = 5 and size = 3 give floorMod(2, 3) = 2.
                return GuardUtils.floorMod(
                    p1.toInt() - (`$pagerState` as PagerPageState).page,
                    (`$directPagerState` as List<*>).size
                )
            }

            else -> {
                p1 as DisposableEffectScope
                val enterpriseFeed = `$directPagerState` as f.j_2
                val templatePackagePlacementRequest = `$pagerState` as AttachmentHolder
                // The attachment is set on the holder before the disposer is built, so the
                // returned AttachmentDisposer wraps a holder that already carries it.
                templatePackagePlacementRequest.attachment = enterpriseFeed
                return AttachmentDisposer(templatePackagePlacementRequest)
            }
        }
    }

}
