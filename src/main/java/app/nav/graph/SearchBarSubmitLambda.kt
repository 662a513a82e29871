/*
 * Handles a search bar submission by first passing the text to onTextChanged. It then navigates to
 * SearchRoute with SearchArgs that carry the text as categoryName and ask for the keyboard to
 * show.
 */
package app.nav.graph

import androidx.navigation.NavHostController
import app.ui.util.NavigationHelper
import com.eldatra.search.data.api.models.SearchArgs

class SearchBarSubmitLambda(
  private val onTextChanged: (String) -> Unit,
  private val navController: NavHostController,
  private val source: String,
) : (String) -> Unit {
  override fun invoke(placeholder: String) {
    onTextChanged(placeholder)
    // dropped: source, no counterpart in SearchArgs.
    val searchArgs = SearchArgs(
      sourceScreen = "discover",
      clickedElement = "search_bar",
      showKeyboard = true,
      categoryName = placeholder,
    )
    NavigationHelper.navigate(
      navController = navController,
      route = DiscoverRoute.SearchRoute.encodeSearchArgs(
        DiscoverRoute.SearchRoute,
        searchArgs,
      ),
    )
  }
}
