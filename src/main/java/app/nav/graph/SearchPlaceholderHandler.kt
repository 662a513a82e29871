package app.nav.graph

import androidx.navigation.NavHostController
import app.navigation.navigateTo
import com.eldatra.search.data.api.models.SearchArgs

class SearchPlaceholderHandler(
    private val onPlaceholderChanged: (String) -> Unit,
    private val navController: NavHostController,
    private val initialQuery: String
) : (String) -> Unit {
    /**
     * Reports the placeholder before opening search, which starts focused with the initial query.
     */
    override fun invoke(placeholder: String) {
        onPlaceholderChanged(placeholder)
        navController.navigateTo(DiscoverRoute.SearchRoute.encodeSearchArgs(SearchArgs(source = "discover", location = "search_bar", query = initialQuery, autoFocus = true, placeholder = placeholder)))
    }
}
