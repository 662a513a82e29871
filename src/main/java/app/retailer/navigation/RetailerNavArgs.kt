/*
 * Defines the navigation arguments for retailer screens, each of them typed as a string.
 */
package app.retailer.navigation

import androidx.navigation.NavType
import androidx.navigation.navArgument

object RetailerNavArgs {
  val retailerIdArg =
    navArgument("retailer_id") { type = NavType.StringType }

  val retailerNameArg =
    navArgument("retailer_name") { type = NavType.StringType }

  /**
   * The URL, latitude and longitude may be null, and the coordinates arrive as strings rather than
   * numbers.
   */
  val retailerUrlArg =
    navArgument("retailer_url") {
      type = NavType.StringType
      nullable = true
    }

  val latitudeArg =
    navArgument("latitude") {
      type = NavType.StringType
      nullable = true
    }

  val longitudeArg =
    navArgument("longitude") {
      type = NavType.StringType
      nullable = true
    }
}
