/*
 * Draws the brand logo inside the header built by BrandsStateSection, using its logo size and
 * corner radius, unless the change flags and composer allow skipping.
 */
package app.clubs.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class BrandsListContent(
    @JvmField val content: ClubCarouselData
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) != 2 || !composer.skipping) {
            // The cast holds because BrandsState creates this lambda only in its
            // ClubsImageHeaderState branch.
            ListItem(
                modifier = Modifier.size(BrandsStateSection.LogoSize),
                logoUrl = (content as ClubsImageHeaderState).logoUrl,
                cornerRadius = BrandsStateSection.LogoCornerRadius
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
