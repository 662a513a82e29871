/*
 * Opens the discover tab's search screen from a deep link. The search parameters are packed into
 * SearchArgs, serialized to JSON with Moshi, URL-encoded and attached as an argument of the
 * SearchRoute deep link URI. That URI string goes into a bundle under the "deeplink" key. The
 * bundle is handed to the presenter's tab-action launcher, whose action navigates to the discover
 * fragment.
 */
package app.main.presenter

import android.os.Bundle
import androidx.navigation.NavOptions
import app.coroutines2.urlEncode
import app.navigation.MainTabNavigator
import app.navigation.route.NavRoute
import app.nav.graph.DiscoverNavArgs
import app.nav.graph.DiscoverRoute
import navutils.toBuilder
import com.eldatra.search.data.api.models.SearchArgs
import com.eldatra.search.data.api.models.SearchType
import com.squareup.moshi.Moshi

internal class BrandsSearchCoroutine(
  private val presenter: MainPresenter,
  private val categoryName: String,
  private val searchType: SearchType,
  private val searchTerm: String?,
  private val showKeyboard: Boolean,
  private val hideTitle: Boolean,
  private val skipSelection: Boolean
) {
  private val source = "deep_link"
  private val clickedElement = "deep_link"

  suspend operator fun invoke() {
    val navigateToSearch = { bundle: Bundle, navOptions: NavOptions ->
      presenter.launchTabAction(
        id = presenter.navigationHelper.discoverFragmentId,
        arguments = bundle,
        needsConfirmation = skipSelection,
        // No brand-search destination in the nav graphs: the search is the discover graph's
        // SearchRoute, opened by the discover fragment from the bundle's "deeplink" argument.
        action = { presenter.navController?.navigate(presenter.navigationHelper.discoverFragmentId, bundle, navOptions) }
      )
    }

    // Single-top reuses the discover destination if it is already on top of the back stack instead
    // of stacking another copy.
    val navOptions = MainTabNavigator.slideRightOptions.toBuilder()
        .setLaunchSingleTop(true)
        .build()

    val bundle = Bundle()
    val searchDestination: NavRoute = DiscoverRoute.SearchRoute
    val searchArgs =
        SearchArgs(
            sourceScreen = source,
            clickedElement = clickedElement,
            searchTerm = searchTerm,
            categoryName = if (hideTitle) "" else categoryName,
            searchType = searchType,
            showKeyboard = showKeyboard,
            hideTitle = hideTitle
            )

    val deeplink =
        NavRoute.Builder(searchDestination, searchDestination.deepLinkUri)
            .withArgument(
                DiscoverNavArgs.discoverSearchArgs,
                Moshi.Builder().build().adapter(SearchArgs::class.java).toJson(searchArgs).urlEncode()
            ).build()

    bundle.putString("deeplink", deeplink)

    navigateToSearch(bundle, navOptions)
  }

}
