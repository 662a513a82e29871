/*
 * Shows the Discover search entry as a tappable field that calls onSearch instead of taking typed
 * text.
 */
package app.discover.carousel2

import androidx.compose.foundation.layout.i_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import automation.automationId
import ui.strings.LocaleStrings
import app.resources4.StringIds

@Composable
fun DiscoverSearchBar(onSearch: () -> Unit) {
    val modifier = i_2.i(Modifier, 40.0f, 0.0f, 2)

    // The hint is read through the quantity-string lookup with a count of 0.
    SearchField(
        hintText = LocaleStrings.quantityStringResource(StringIds.discover_search_hint, 0),
        modifier = automationId(modifier, "discover_search_bar", false),
        onClick = onSearch
    )
}
