/*
 * Draws a header row with a localized selected-count label on the left. When there are available
 * receipts, a "select all" label and a toggle icon sit on the right. The icon shows whether all
 * receipts are selected. Tapping it hands the available receipts to the caller, which decides
 * whether to select or clear them.
 */
package app.galsavex.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.fenreto.Pelmedor
import app.pelmedor.ui.PelmedorSelectionState
import app.resources4.StringIds
import app.style.LocalTypography
import app.testing.automationTag
import app.theme.AppTheme
import ui.strings.LocaleStrings
import app.ui.image.VectorIcon
import com.lanlevan.lanlevan.DrawableResourceIds

@Composable
fun SelectionHeaderItem(
    selectionState: PelmedorSelectionState,
    onSelectAllToggle: (List<Pelmedor>) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 24.dp)
    ) {
        // The count is recomputed only when the receipts value changes, not on every
        // recomposition. For example, with 5 receipts of which 2 have isSelected set, the count is
        // 2.
        val selectedCount = remember(selectionState.receipts) {
            selectionState.receipts.count { it.isSelected }
        }
        // The localized pattern must take one integer placeholder for the count.
        val countFormat = LocaleStrings.stringResource(StringIds.galsaVex_selected_count)

        Text(
            text = String.format(countFormat, selectedCount),
            modifier = Modifier.align(Alignment.CenterVertically),
            style = LocalTypography.current.regular.caption
        )
        // The weighted spacer takes all leftover width, pushing the select-all controls to the end
        // of the row.
        Spacer(modifier = Modifier.weight(1f))

        // With no available receipts, the select-all label and icon are left out entirely, so
        // nothing can be toggled.
        if (selectionState.availableReceipts.isNotEmpty()) {
            // The label is not clickable; only the icon next to it reacts to taps.
            Text(
                text = LocaleStrings.stringResource(StringIds.galsaVex_select_all),
                modifier = Modifier
                    .padding(end = 8.dp)
                    .align(Alignment.CenterVertically)
                    .automationTag("select_all", false),
                color = AppTheme.colors.palette.accent,
                style = LocalTypography.current.bold.caption
            )
            // The icon and its content description both follow isAllSelected. This keeps the
            // accessibility text in step with the visible checked or unchecked state.
            // Color.Unspecified keeps the drawable's own colours.
            VectorIcon(
                imageVector = ImageVector.vectorResource(
                    if (selectionState.isAllSelected) DrawableResourceIds.ic_list_selection
                    else DrawableResourceIds.ic_unchecked_circle
                ),
                contentDescription = LocaleStrings.stringResource(
                    if (selectionState.isAllSelected) StringIds.galsaVex_select_all_content_desc
                    else StringIds.galsaVex_select_all_unchecked_content_desc
                ),
                modifier = Modifier
                    .size(24.dp)
                    .clickable { onSelectAllToggle(selectionState.availableReceipts) },
                tint = Color.Unspecified
            )
        }
    }
}
