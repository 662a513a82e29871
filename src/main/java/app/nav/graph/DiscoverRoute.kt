/*
 * Defines the discover destinations as a sealed set of NavRoute objects, each pairing a path with
 * its navigation arguments. The arguments come from DiscoverNavArgs or from the shared builders.
 * Each toString gives a short name that differs from the path. SearchRoute can also build a full
 * route string by serializing SearchArgs to JSON with Moshi and attaching it as the search
 * argument.
 */
package app.nav.graph

import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.coroutines2.urlEncode
import app.navigation.route.NavRoute
import com.eldatra.search.data.api.models.SearchArgs
import com.squareup.moshi.Moshi

internal sealed class DiscoverRoute(
  path: String,
  args: List<NamedNavArgument>,
) : NavRoute(path, args) {

  data object DiscoverHomeRoute : DiscoverRoute(
    path = "discover_route",
    args = listOf(DiscoverNavArgs.offersPromptCompletedArg),
  ) {
    override fun toString() = "Discover"
  }

  /**
   * Both arguments are nullable strings, built by CategoryIdNavArg and LaunchSourceNavArg.
   */
  data object ShopCategoryRoute : DiscoverRoute(
    path = "shop_discover_category",
    args = listOf(
      navArgument("category_id", CategoryIdNavArg),
      navArgument("launch_source", LaunchSourceNavArg),
    ),
  ) {
    override fun toString() = "ShopCategory"
  }

  data object SearchRoute : DiscoverRoute(
    path = "search",
    args = listOf(DiscoverNavArgs.discoverSearchArgs),
  ) {
    override fun toString() = "Search"

    /**
     * A new Moshi instance is built on every call, and the JSON goes through urlEncode before
     * being set as the discover_search_args value.
     */
    fun encodeSearchArgs(searchRoute: SearchRoute, args: SearchArgs): String {
      return Moshi.Builder().let { moshiBuilder ->
        val moshi = moshiBuilder.build()
        // The base route comes from the searchRoute parameter, not from this object, although
        // SearchBarSubmitLambda passes SearchRoute itself.
        NavRoute.Builder(searchRoute, searchRoute.toRouteString())
          .withArgument(
            DiscoverNavArgs.discoverSearchArgs,
            moshi.adapter(SearchArgs::class.java).toJson(args).urlEncode(),
          )
          .build()
      }
    }
  }

  data object OfferListRoute : DiscoverRoute(
    path = "offer_list_route",
    args = listOf(DiscoverNavArgs.offerSectionArg),
  ) {
    override fun toString() = "OfferListRoute"
  }

  data object OffersDemographicsPromptRoute : DiscoverRoute(
    path = "discover_offers_demographics_prompt_route",
    args = emptyList(),
  ) {
    override fun toString() = "OffersDemographicsPrompt"
  }

  data object MelleRexRoute : DiscoverRoute(
    path = "boost_list_route",
    args = listOf(DiscoverNavArgs.boostsDisplayModeArg),
  ) {
    override fun toString() = "MelleRexRoute"
  }
}
