/*
 * Draws the watch-again header: a full-width network image with a localized play button laid over
 * its bottom-end corner. The button hands control to WatchAgainNavigator. The whole item is
 * skipped under the same 0x51 mask check used by the FAQ row.
 */
package app.addtohome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.brandimage.NetworkImage
import ui.strings.LocaleStrings
import app.navigation.graph.WatchAgainNavigator
import app.resources.R
import automation.automationId
import app.ui.buttons.DrawWatchVideoButton

class ShopEntryWatchAgainItem(
    val imageUrl: String,
    val onWatchAgain: WatchAgainNavigator,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Only changed = 16 with a skipping composer avoids redrawing, for example 16 skips and 17
        // draws.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The 24dp bottom padding is applied after the background, so it adds space below the
            // image inside the colored box.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(androidx.compose.ui.graphics.Color.f, RectangleShape)
                        .padding(bottom = 24.dp),
            ) {
                // The placeholder and error images come from shared singletons, so every header
                // uses the same ones. The automation id "header_image_id" lets UI tests find the
                // image.
                NetworkImage(
                    url = imageUrl,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .automationId("header_image_id", false),
                    contentScale = d3.f_2.a_2.d,
                    placeholder = ContentScreenSingletons.headerPlaceholder,
                    error = ContentScreenSingletons.headerError,
                )
                // Aligning to BottomEnd inside the Box places the button over the image's lower
                // right corner. The 16dp and 8dp padding keeps it off the edges.
                DrawWatchVideoButton(
                    modifier =
                        Modifier
                            .align(Alignment.BottomEnd)
                            .padding(
                                horizontal = 16.dp,
                                vertical = 8.dp,
                            ),
                    text = LocaleStrings.stringResource(R.string.shop_entry_watch_again_button),
                    onClick = onWatchAgain,
                )
            }
        }
    }
}
