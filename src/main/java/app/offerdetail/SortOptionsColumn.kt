/*
 * Lays out one gradient button per sort option in a horizontally scrollable row spaced 6 dp apart,
 * marking the button whose option equals the state's current sortMode as selected and reporting
 * taps through onSortSelected.
 */
package app.offerdetail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.offers.ui5.selectableGradientButton
import app.offers.detail.RetailerSearchState.RetailerSearchSuccess
import app.offer.reaction.SortOrder
import ui.strings.LocaleStrings

@Composable
fun AnimatedVisibilityScope.SortOptionsColumn(sortOptions: List<SortOrder>, sortState: RetailerSearchSuccess, onSortSelected: (SortOrder) -> Unit) {
    Row(
        verticalAlignment= Alignment.Top,
        horizontalArrangement= Arrangement.spacedBy(6.dp),
        modifier= Modifier
            .fillMaxWidth(1f)
            .horizontalScroll(rememberScrollState())
            .padding(bottom= 8.dp)
    ) {
        // Buttons follow the order of sortOptions; an empty list yields an empty row.
        for (sort in sortOptions) {
            selectableGradientButton(
                text= LocaleStrings.quantityStringResource(
                    id= sort.stringId,
                    0
                ),
                selected= sort == sortState.sortMode,
                onClick= remember(onSortSelected, sort) { {
                  onSortSelected.invoke(sort)
                } },
                buttonId= sort.name,
                leadingIconContentDescription= null
            )
        }
    }
}
