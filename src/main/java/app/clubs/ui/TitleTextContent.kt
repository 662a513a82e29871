/*
 * Draws a receipt item's title in the standard header style, tagged "title_text", unless the
 * change flags equal 2 under the 0b1011 mask while the composer is skipping.
 */
package app.clubs.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import automation.automationId
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class TitleTextContent(@JvmField val content: ClubsReceiptItemState) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Composable
    override operator fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            // Titles longer than two lines are cut with an ellipsis.
            Text(
                text = content.titleText,
                modifier = automationId(Modifier, "title_text", false),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = LocalStyleHolder.current.standard.header
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
