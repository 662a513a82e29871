/*
 * Holds composable lambdas that draw localized hint texts for the zip code and city fields, so
 * each slot reuses one instance.
 */
package app.profile.onboarding

import androidx.compose.runtime.Composable
import app.designsystem.text.AppText
import app.locale.localeString
import app.resources4.StringIds

object LocationFieldLambdas {
  val zipCodeHint: @Composable () -> Unit = {
    AppText(
      text = localeString(StringIds.zip_code_hint)
    )
  }

  val cityMatchHint: @Composable () -> Unit = {
    AppText(
      text = localeString(StringIds.dp_offers_multiple_cities_match_hint)
    )
  }
}
