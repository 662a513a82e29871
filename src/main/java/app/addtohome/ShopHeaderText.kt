/*
 * Header section for the exclusions content: unless skipped, it shows the state's
 * points-per-dollar and merchant-description texts through TitleAndSubtitle, full width with 16dp
 * side and 12dp top padding, followed by a 16dp spacer.
 */
package app.addtohome

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.checkout.state.ExclusionsState.ContentState.KeyExclusionsContent
import spacers.SpacerComposable

class ShopHeaderText(
    @JvmField val state: KeyExclusionsContent
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x0b) != 2 || !composer.skipping) {
            // displayText is read once and both strings come from that same object.
            val text = state.displayText
            EditProductDetailsContent.TitleAndSubtitle(
                384,
                Modifier.fillMaxWidth(1.0f).padding(horizontal = 16.dp).padding(top = 12.dp),
                text.pointsPerDollarText,
                text.merchantDescriptionText,
                composer
            )
            SpacerComposable.Spacer(16.dp, composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
