/*
 * Draws a receipt item's links as a row of category tiles, padded 4dp at the end, unless the
 * change flags and composer allow skipping.
 */
package app.clubs.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class LinksListContent(@JvmField val content: ClubsReceiptItemState) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Composable
    override operator fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            Row(Modifier.padding(end = 4.dp)) {
                // A small spacer follows every tile, the last one included; with no links the row
                // stays empty.
                for (link in content.links) {
                    CategoryTile(text = link)

                    BonesLocals.getBonesSpacing(composer).small(0, composer)
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
