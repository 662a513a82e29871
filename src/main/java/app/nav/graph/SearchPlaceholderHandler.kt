/*
 * Reports a new search-bar placeholder to the caller first, then opens the search route. The
 * route's args carry the initial query, the keyboard shown and that placeholder, all under the
 * discover/search_bar source.
 */
package app.nav.graph

import androidx.navigation.NavHostController
import app.ui.util.NavigationHelper
import com.eldatra.search.data.api.models.SearchArgs

class SearchPlaceholderHandler(
    private val onPlaceholderChanged: (String) -> Unit,
    private val navController: NavHostController,
    private val initialQuery: String
) : (String) -> Unit {
    override fun invoke(placeholder: String) {
        onPlaceholderChanged(placeholder)
        NavigationHelper.navigate(navController, DiscoverRoute.SearchRoute.encodeSearchArgs(DiscoverRoute.SearchRoute, SearchArgs(sourceScreen = "discover", clickedElement = "search_bar", searchTerm = initialQuery, showKeyboard = true, searchBarPlaceholder = placeholder)))
    }
}
