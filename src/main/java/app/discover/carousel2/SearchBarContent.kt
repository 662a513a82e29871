/*
 * Chooses what the discover search bar shows from a SearchState: a carousel placeholder while
 * loading, a search field once loaded, and nothing for any other state. In the loaded case, both
 * the trailing search icon and a click on the field pass the state's placeholder text to onSearch.
 * The field's click goes through a remembered SearchSubmitAction.
 */
package app.discover.carousel2

import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.search2.SearchState
import automation.automationId
import app.discover.carousel2.CarouselPlaceholder

/**
 * Minimum height of [SearchBar]
 */
val searchBarHeight = 48.dp

@Composable
fun SearchBar(modifier: Modifier, searchBarState: SearchState, onSearch: (String) -> Unit) {
    when (searchBarState) {
        SearchState.Loading -> {
            CarouselPlaceholder()
        }

        is SearchState.Success -> {
            // heightIn sets only a minimum, so the field may grow taller than searchBarHeight.
            SearchField(
                hintText = searchBarState.placeholder,
                modifier = modifier.heightIn(min = searchBarHeight)
                    .automationId("discover_search_bar_v2", false),
                trailingIcon = {
                    IconButton(onClick = { onSearch(searchBarState.placeholder) }) {
                        Icon(Icons.Default.Search, contentDescription = null)
                    }
                },
                onClick = remember(onSearch, searchBarState) {
                    // The action object is reused until onSearch or the state changes. Its cast to
                    // Success holds because it is built only inside this branch.
                    SearchSubmitAction(
                        onSearch = onSearch,
                        searchBarState = searchBarState
                    )
                }
            )
        }

        else -> {}
    }
}
