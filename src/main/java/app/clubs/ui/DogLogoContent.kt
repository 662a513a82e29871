/*
 * Draws a receipt item's logo: a 48dp network image with 16dp start padding, loaded from its
 * logoUrl with the dog drawable as placeholder and tagged "logo" for automation.
 */
package app.clubs.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.brandimage.NetworkImage
import app.resources.R
import automation.automationId
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class DogLogoContent(@JvmField val content: ClubsReceiptItemState) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Composable
    override operator fun invoke(composer: Composer, changed: Int) {
        // The 0b1011 mask keeps bits 0, 1 and 3. When the composer is skipping, changed = 2 may
        // skip, while 3 or 10 always redraws.
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            NetworkImage(
                modifier = automationId(
                    Modifier
                        .padding(start = 16.dp)
                        .size(48.dp), "logo", false
                ),
                logoUrl = content.logoUrl,
                placeholderRes = R.drawable.ic_dog
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
