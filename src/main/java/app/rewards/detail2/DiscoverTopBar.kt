package app.rewards.detail2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.dp
import app.discover.carousel2.SearchField
import app.discover.state.DiscoverScreenState
import app.resources4.StringIds
import ui.strings.LocaleStrings

/**
 * The Discover home's top bar: the search field (a tap opens search; its position on screen is reported so the
 * placeholder overlay can sit over it) and, when offered, the nearby-retailers entry point (reported as viewed once).
 */
@Composable
internal fun DiscoverTopBar(
    state: DiscoverScreenState,
    onRetailerEntryPointClicked: (() -> Unit)?,
    onSearchBarPositioned: (Float) -> Unit,
    onSearch: (String) -> Unit,
    onRetailerEntryPointViewed: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        SearchField(
            hintText = LocaleStrings.stringResource(StringIds.discover_search_hint),
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { coordinates -> onSearchBarPositioned(coordinates.positionInRoot().y) },
            onClick = { onSearch("") },
        )
        // The entry point is hidden while loading, and only appears when a click handler is given.
        if (onRetailerEntryPointClicked != null && !state.isLoading) {
            // Keyed on Unit, so this reports once each time the button enters composition. A
            // loading round trip removes it and brings it back, which reports the view again.
            LaunchedEffect(Unit) { onRetailerEntryPointViewed() }
            TextButton(onClick = onRetailerEntryPointClicked) {
                Text(LocaleStrings.stringResource(StringIds.navigate_to_retailers))
            }
        }
    }
}
