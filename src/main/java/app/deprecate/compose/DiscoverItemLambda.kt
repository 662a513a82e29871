/*
 * Draws the discover carousel in its loading state as a lazy list item, on the theme background,
 * raised above its siblings.
 */
package app.deprecate.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.zIndex
import discover.ui2.DiscoverCarousel
import discover.events.CarouselSpec
import app.flow.state.FlowState
import theme.Theme

internal object DiscoverItemLambda : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Item-scope lambdas test the mask 0x51 against 16 rather than 0xb against 2 before
        // skipping the group.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // zIndex 1 draws this box above siblings with a lower z-index in the same parent, and
            // the background paints the theme colour behind the carousel.
            Box(
                Modifier.background(
                    Theme.current(composer).colors.background,
                    RectangleShape
                ).zIndex(1.0f)
            ) {
                // Apart from FlowState.LoadingState and CarouselSpec.DISCOVER, every optional
                // argument is null, so the carousel is given no other input.
                DiscoverCarousel.render(
                    FlowState.LoadingState,
                    CarouselSpec.DISCOVER,
                    null,
                    null,
                    null,
                    null,
                    null,
                    composer,
                    54,
                    124
                )
            }
        }
    }
}
