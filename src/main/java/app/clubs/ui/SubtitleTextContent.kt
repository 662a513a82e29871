/*
 * Draws a receipt item's description text in the neutral color with the standard subtitle style,
 * tagged "subtitle_text" for automation.
 */
package app.clubs.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import automation.automationId
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class SubtitleTextContent(
    @JvmField val content: ClubsReceiptItemState
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the flags masked by 0b1011 equal 0b0010 and the composer is skipping;
        // with bit 0 or bit 3 set, it always draws.
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Text(
                modifier = automationId(Modifier, "subtitle_text", false),
                text = content.descriptionText,
                color = LocalColorHolder.current.neutral.value,
                style = LocalStyleHolder.current.standard.subtitle
            )
        }
    }
}
