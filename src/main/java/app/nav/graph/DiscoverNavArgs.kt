/*
 * Declares the named navigation arguments that the DiscoverRoute destinations list. Each
 * navArgument pairs a route key with a private builder object that sets its NavType. Only the
 * boosts display mode argument is nullable. The offer section is typed as an
 * OfferSectionNavigationArg enum, while the remaining arguments are plain strings.
 */
package app.nav.graph

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import offers.OfferSectionNavigationArg

internal object DiscoverNavArgs {
  val offersPromptCompletedArg = navArgument(
    name = "arg_offers_prompt_completed",
    builder = OffersPromptCompletedArg,
  )

  val discoverSearchArgs = navArgument(
    name = "discover_search_args",
    builder = DiscoverSearchArgsArg,
  )

  val offerSectionArg = navArgument(
    name = "offer_section_arg",
    builder = OfferSectionArg,
  )

  val boostsDisplayModeArg = navArgument(
    name = "boosts_display_mode_arg",
    builder = BoostsDisplayModeArg,
  )

  /**
   * The builders are singleton objects of the function type, so they can be passed where
   * navArgument expects its builder lambda.
   */
  private object DiscoverSearchArgsArg : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
      builder.type = NavType.StringType
    }
  }

  private object OfferSectionArg : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
      // The route value for this argument has to match the name of an OfferSectionNavigationArg
      // constant to be read back as that enum.
      builder.type = NavType.EnumType(OfferSectionNavigationArg::class.java)
    }
  }

  private object BoostsDisplayModeArg : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
      builder.type = NavType.StringType
      builder.nullable = true
    }
  }

  private object OffersPromptCompletedArg : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
      builder.type = NavType.StringType
    }
  }
}
