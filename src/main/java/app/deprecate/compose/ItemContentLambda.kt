/*
 * Draws a tab bar as a lazy list item, on the theme background with the card shadow, handing it
 * emptyItemContent as the per-tab content.
 */
package app.deprecate.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import shadow.shadow
import ui.tabs.TabBar
import theme.Shadows
import theme.Theme

internal object ItemContentLambda : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Item-scope lambdas test the mask 0x51 against 16 before skipping the group.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Box(
                Modifier.background(
                    Theme.current(composer).colors.background,
                    RectangleShape
                ).shadow(Shadows.card)
            ) {
                // The tab list passed here is empty, and emptyItemContent renders a TabPreview for
                // each tab it is invoked for, whatever the index or tab.
                TabBar.Tabs(
                    emptyList(),
                    DiscoverContent.emptyItemContent,
                    0,
                    null,
                    0L,
                    0L,
                    0f,
                    0f,
                    null,
                    null,
                    composer,
                    438,
                    1016
                )
            }
        }
    }
}
