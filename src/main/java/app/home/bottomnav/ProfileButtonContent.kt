/*
 * Composable content that lays out a tab as a subcompose layout tagged with the tab's testTag,
 * measured by IconProfileMeasurePolicy so the optional profile image sits over the tab icon.
 */
package app.home.bottomnav

import androidx.compose.ui.Modifier
import app.compose.graphics.ImageComponent
import app.compose.layout.SubcomposeLayouts
import app.compose.runtime.Composer
import tabs.model.TabDefinition
import app.ui.modifiers.TagModifiers
import kotlin.jvm.internal.Lambda

class ProfileButtonContent(
    val tab: TabDefinition,
    val selected: Boolean,
    val changed: Int,
    val profileImage: ImageComponent?
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, parentChanged: Int) {
        // Skips recomposition when the parent reports no change and the composer can skip.
        if ((parentChanged and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val tab = tab
            // The policy is built anew on each composition with the current tab, selection, flags
            // and image, so measurement sees the latest values.
            SubcomposeLayouts.subcomposeLayout(
                TagModifiers.testTag(modifier, tab.testTag, false),
                IconProfileMeasurePolicy(tab, selected, changed, profileImage),
                composer,
                0,
                0
            )
        }
    }
}
