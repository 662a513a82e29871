/*
 * Composable content for the shadow slot: an empty box that only carries two shadow modifiers,
 * both shaped by the bar's shape so they follow its outline.
 */
package app.home.bottomnav

import androidx.compose.ui.Modifier
import app.bones2.Shadows
import app.compose.foundation.Boxes
import app.compose.runtime.Composer
import app.ui.util.shadow
import kotlin.jvm.internal.Lambda

/** Draws the bar's two shadows, both shaped by [shape]. */
class ShadowContent(
    val shape: NavBarShape
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Skips when the parent reports no change and the composer can skip.
     */
    override fun invoke(composer: Composer, parentChanged: Int) {
        if ((parentChanged and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.i_2.d(Modifier, 1.0f)
            val hoistedShadows = Shadows.styles
            val brandLogoShadow = hoistedShadows.maxBoostBrandLogoShadowHard
            val shape = shape
            // The brand logo shadow comes before the tab bar shadow in the modifier chain; the box
            // itself has no children.
            Boxes.emptyBox(
                modifier
                    .shadow(brandLogoShadow, shape)
                    .shadow(hoistedShadows.tabBarShadow, shape),
                composer,
                0
            )
        }
    }
}
