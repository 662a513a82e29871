/*
 * Draws one entry as a tappable list row. The Column takes the tap and passes the same
 * FaqDisplayItem back through onItemPressed, so the caller decides what selection does.
 * BonesListItem lays out the row: the item's question as the title and a chevron as trailing
 * content.
 */
package app.help2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.bones.BonesListItem
import faq.ui.FaqItemSelectedReference
import help.faq.FaqDisplayItem
import iconography.Icon
import icons.R
import app.pointicon.TextComponent
import theme.LocalColors
import typography.LocalTypography

// Clickable row showing the item's single-line title and a trailing chevron.
@Composable
fun DisplayItem(
    displayItem: FaqDisplayItem,
    onItemPressed: FaqItemSelectedReference
) {
    // Read once from the theme so the title text and the chevron tint always share one colour.
    val contentColor = LocalColors.current.textPrimary.color

    // The click handler sits on the outer Column rather than on BonesListItem, so the whole row,
    // padding included, responds to a tap.
    Column(
        Modifier.wrapContentHeight()
            .clickable { onItemPressed(displayItem) },
        verticalArrangement = Arrangement.Center
    ) {
        // Fixed 78dp height with 16dp side padding; a long question is cut to one line with an
        // ellipsis instead of growing the row.
        BonesListItem(
            modifier = Modifier.height(78.dp).padding(horizontal = 16.dp),
            title = {
                TextComponent(
                    text = displayItem.question,
                    modifier = Modifier.fillMaxWidth(),
                    color = contentColor,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalTypography.current.standard.body
                )
            },
            trailingContent = {
                Icon(
                    painter = painterResource(R.drawable.ic_chevronright),
                    contentDescription = null,
                    tint = contentColor
                )
            }
        )
    }
}
