/*
 * Composable content for a column that shows a network image cropped into a 48dp circle, offset
 * 16dp from the start and top. It either skips to the end of its group or builds the modifier
 * chain and hands it to NetworkImage along with the shared composer.
 */
package app.address.form

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.brandimage.NetworkImage
import app.testing.withTestTag

class AvatarImageContent(
    private val imageUrl: String,
    private val changedFlags: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // Under mask 81, a result of exactly 16 together with a skipping composer keeps the
        // previous output instead of recomposing the image.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Padding comes before clipping, so the circle is cut from the 48dp image box and the
            // 16dp start and top offsets fall outside the clip.
            val modifier = Modifier
                .padding(start = 16.dp, top = 16.dp)
                .clip(CircleShape)
                .size(48.dp)
                .withTestTag("point_deduction_card_primary_image", false)

            // ContentScale.Crop scales the image to fill the whole 48dp box while keeping its
            // aspect ratio, cutting off any overflow so the circular clip shows no empty bands.
            NetworkImage(
                modifier = modifier,
                imageUrl = imageUrl,
                contentScale = ContentScale.Crop,
                composer = composer,
            )
        }
    }
}
