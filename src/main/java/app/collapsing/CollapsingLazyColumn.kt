/*
 * Places a LazyColumn as the content of CollapsingScaffold so that a list scrolls beneath the
 * collapsing header and app bar. Every app bar, fade and elevation parameter is forwarded
 * unchanged to the scaffold. The scaffold attaches state.nestedScrollConnection to its layout, so
 * the list's scroll deltas reach the shared CollapsingAppBarState. The header height stored in
 * that state is in pixels. It is converted to Dp with the current density and merged into the
 * list's content padding by rememberPaddingWithTop.
 */
package app.collapsing

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.padding.rememberPaddingWithTop
import app.ui.state2.CollapsingAppBarState

/**
 * Lazy list inside a [CollapsingScaffold].
 */
@Composable
fun CollapsingLazyColumn(
    modifier: Modifier = Modifier,
    state: CollapsingAppBarState,
    listState: LazyListState,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    elevateAppBar: Boolean,
    fadeAppBar: Boolean = true,
    verticalArrangement: Arrangement.Vertical =
        if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    appBarElevation: Dp,
    appBarTopOffset: Dp = 0.dp,
    appBar: @Composable () -> Unit,
    header: @Composable () -> Unit,
    overlay: @Composable () -> Unit,
    content: LazyListScope.() -> Unit,
) {
    // The caller's modifier sizes the scaffold, while the list inside always fills whatever space
    // the scaffold's measure policy gives its content slot.
    CollapsingScaffold(
        modifier = modifier,
        state = state,
        appBarElevation = appBarElevation,
        appBarTopOffset = appBarTopOffset,
        elevateAppBar = elevateAppBar,
        fadeAppBar = fadeAppBar,
        appBar = appBar,
        header = header,
        overlay = overlay,
    ) {
        // The list starts below the header.
        val headerHeight = with(LocalDensity.current) { state.headerHeight.toDp() }
        // With the default arrangement, turning on reverseLayout also switches to
        // Arrangement.Bottom, so a short list stays packed against the edge where reversed items
        // start rather than at the top.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = rememberPaddingWithTop(contentPadding, headerHeight),
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            flingBehavior = flingBehavior,
            content = content,
        )
    }
}
