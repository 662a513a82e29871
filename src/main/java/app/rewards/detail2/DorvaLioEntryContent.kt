/*
 * Shows a horizontal row of nearby retailers stacked above a clickable entry made of a search bar
 * and a label, but only once the screen state is loaded; otherwise it shows a placeholder. The
 * row's measured height in pixels goes back out through onListHeightChanged. Clicks go to three
 * separate callbacks: one per retailer, one for the whole entry and one for the search bar. The
 * label is composed under a secondary tint color.
 */
package app.rewards.detail2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.flow.state.ScreenState
import app.search.SearchBar
import designsystem.LocalDesignTheme
import designsystem.LocalTintColor
import locals.provideColor
import placeholders.NearbyRetailersPlaceholder
import retailers.NearbyRetailer
import retailerviews.DorvaLioRow
import testing.testIdentifier

/**
 * Nearby retailers row with the entry below it, or a placeholder until the screen is loaded.
 */
@Composable
fun DorvaLioEntryContent(
    state: ScreenState,
    modifierFactory: Modifier,
    onEntryClick: () -> Unit,
    onListHeightChanged: (Int) -> Unit,
    onRetailerClick: (NearbyRetailer) -> Unit,
    onItemClick: () -> Unit
) {
    ConstraintLayout(modifier = modifierFactory) {
        // Every other ScreenState falls through to the placeholder branch.
        if (state is ScreenState.LoadedDiscoverState) {
            val (listRef, entryRef) = createRefs()
            Box(
                modifier = Modifier.constrainAs(listRef) {
                    // The row's bottom and the entry's top are linked to each other, so the row
                    // sits directly on top of the entry.
                    bottom.linkTo(entryRef.top)
                }
            ) {
                // The height comes from onGloballyPositioned, which can fire again whenever the
                // layout is repositioned, so the receiver may see the same pixel value more than
                // once.
                DorvaLioRow(
                    modifier = Modifier.onGloballyPositioned { onListHeightChanged(it.size.height) },
                    retailers = state.dorvaLio,
                    onRetailerClick = onRetailerClick
                )
            }
            Column(
                modifier = Modifier
                    .constrainAs(entryRef) {
                        top.linkTo(listRef.bottom)
                    }
                    .clickable { onEntryClick() }
                    .padding(4.dp)
                    .testIdentifier("nearby_retailers_entry", false),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The search bar has its own click callback, separate from the clickable modifier
                // on the surrounding column that triggers onEntryClick.
                SearchBar(onClick = { onItemClick() })
                CompositionLocalProvider(
                    provideColor(LocalDesignTheme.current.content.secondary(), LocalTintColor),
                    // Keeps the label at its design size regardless of the system font scale
                    LocalDensity provides Density(LocalDensity.current.density)
                ) {
                    DorvaLioEntryLabel()
                }
            }
        } else {
            NearbyRetailersPlaceholder()
        }
    }
}
