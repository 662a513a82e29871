/*
 * Renders one clickable, full-width row of the region list for a given index, showing the region's
 * text on a single line that ends in an ellipsis when too long.
 */
package bratetix

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.automation.automationTag
import app.collection.TitledText
import app.pointicon.TextComponent
import app.style.wego.LocalWeGoStyle

class RegionItemsContent(
    private val regions: Array<TitledText>,
    private val onDismiss: Function0<Unit>,
    private val onRegionSelected: Function1<TitledText, Unit>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // fillParentMaxWidth exists only inside LazyItemScope, so the passed scope is entered with
        // with(scope) to build the modifier.
        val rowModifier = with(scope) { Modifier.fillParentMaxWidth(1f) }
        // The automation tag embeds the region's toString(), so a region that prints as Ohio gets
        // the tag automation_Ohio_cta; a click runs RegionItemClickAction for this same index.
        Box(
            modifier = rowModifier
                .clickable(onClick = RegionItemClickAction(onDismiss, onRegionSelected, regions, index))
                .automationTag("automation_${regions[index]}_cta", false)
        ) {
            TextComponent(
                text = regions[index].toString(),
                modifier = Modifier.padding(16.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalWeGoStyle.current.textStyles.standard
            )
        }
    }
}
