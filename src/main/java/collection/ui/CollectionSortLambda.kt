/*
 * Composable body for the sort selector. It draws a vertically centred row with the selected
 * sort's localized label followed by a chevron-down icon. The label is limited to a single line
 * and ends in an ellipsis when it runs too long. The label takes its style from the current style
 * canvas.
 */
package collection.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.design.AppStyleDefaults
import app.ui.design.Icon
import app.ui.design.R
import app.ui.design.Text
import ui.strings.LocaleStrings
import app.ui.testing.withTestTag
import app.collections.CollectionState

internal class CollectionSortLambda(private val item: CollectionState.Success) : Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, i: Int) {
        // When the changed mask reports no changes and the composer is skipping, recomposition is
        // skipped and the earlier row stays.
        if ((i and 0b1011) == 0b0010 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Weight 1 gives the label all width left after the 16dp icon, so a long label
                // truncates rather than pushing the chevron out.
                val sortModifier = Modifier.weight(1F)
                        .align(Alignment.CenterVertically)
                        .withTestTag("collection_offers_selected_sort", false)
                // The string resource id comes from the selected sort's labelRes and is resolved
                // through LocaleStrings with the current composer.
                Text(
                        text = LocaleStrings.stringResource(item.sortMenu.selectedSort.labelRes(), 0, c),
                        modifier = sortModifier,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppStyleDefaults.localStyleCanvas.current.textStyles.standard
                )
                val iconModifier = Modifier.align(Alignment.CenterVertically).size(16.dp)
                // A null contentDescription marks the chevron as decorative for accessibility
                // services.
                Icon(
                        painter = painterResource(R.drawable.chevron_down),
                        contentDescription = null,
                        modifier = iconModifier
                )
            }
        }
    }
}
